/*
 * Extension functions on AddPassengerFragment show the infant travel document form when its switch
 * is on; when it is off they hide the form and wipe its fields and the issuing country code held
 * in the view model.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.infantPassport

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.extension.empty
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment

fun AddPassengerFragment.setUpInfantPassportCheckedChangeListener() {
    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        addPassengerInfantTravelDocumentsScEnableForm.setOnCheckedChangeListener { button, isChecked ->
            when (isChecked) {
                // Checking only reveals the form and keeps any values already entered.
                true -> addPassengerInfantTravelDocumentsLlForm.visible()
                else -> {
                    addPassengerInfantTravelDocumentsLlForm.gone()
                    // Validation runs before the fields are cleared.
                    validateAllFields()
                    clearInfantTravelDocuments()
                }
            }
        }
    }
}

fun AddPassengerFragment.clearInfantTravelDocuments() {
    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        // The flag is true only while these clears run and is reset at the end.
        clearFieldsClicked = true
        clearField(addPassengerInfantTravelDocumentsTietPassportNumber)
        clearField(addPassengerInfantTravelDocumentsTietExpirationDate)
        addPassengerInfantTravelDocumentsActvIssuingCountry.text.clear()

        // postValue delivers the empty code later on the main thread, not at once.
        addPassengerViewModel.infantPassportCountryCodeLiveData.postValue(String.empty)

        clearField(addPassengerInfantTravelDocumentsTietKnownTravelerNumber)
        clearField(addPassengerInfantTravelDocumentsTietRedressNumber)
        clearFieldsClicked = false
    }
}
