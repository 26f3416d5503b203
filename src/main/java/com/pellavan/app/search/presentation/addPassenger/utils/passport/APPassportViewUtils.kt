/*
 * Extension functions on AddPassengerFragment that set up the travel documents section of its view
 * binding. They hide the section, fill its labels, hints and placeholders from the fragment's
 * copies by tag, and switch the passport fields between a blocked and an enabled style. Each
 * function reads the fragment's binding and, for the copy setters, its copies, so it can run only
 * once the view binding exists. blockPassportFields and enablePassportFields act on the same six
 * views and undo each other.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.passport

import com.pellavan.app.androidExtensions.view.blockedFieldActionActv
import com.pellavan.app.androidExtensions.view.blockedFieldActionTiet
import com.pellavan.app.androidExtensions.view.blockedFieldActionTil
import com.pellavan.app.androidExtensions.view.enableDropdown
import com.pellavan.app.androidExtensions.view.enabledFieldActionActv
import com.pellavan.app.androidExtensions.view.enabledFieldActionTiet
import com.pellavan.app.androidExtensions.view.enabledFieldWithoutIcon
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.utils.visa.setVisaFormVisibility

/**
 * Unchecks the enable switch and hides the passport form and both autocomplete lists, so the
 * switch state matches the hidden form. The visa include's root is not hidden here. Its visibility
 * is left to setVisaFormVisibility.
 */
fun AddPassengerFragment.hidePassengerTravelDocuments() = with(binding.fragmentAddPassengerTravelDocuments) {
    addPassengerTravelDocumentsScEnableForm.isChecked = false
    with(addPassengerTravelDocumentsIPassport) {
        // The passport autocomplete list is hidden on its own as well as through its parent root
        // on the next line.
        addPassengerPassportFormRvAutocomplete.gone()
        root.gone()
    }
    with(addPassengerTravelDocumentsIVisa) {
        addPassengerVisaFormRvAutocomplete.gone()
    }
    // First parameter keeps its default value
    setVisaFormVisibility(hideVisaForm = true)
}

/**
 * Each view's text comes from copies.setCopyByTag with a fixed tag, so changing a tag string
 * changes which copy is shown. Because of the trailing this, the function returns the travel
 * documents binding.
 */
fun AddPassengerFragment.setUpTravelDocumentsCopies() =
    copies.let { it ->
        with(binding.fragmentAddPassengerTravelDocuments) {
            addPassengerTravelDocumentsTvOptionalLabel.text =
                it.setCopyByTag("GLOBAL_LABEL_OPTIONAL")
            addPassengerTravelDocumentsTvTitle.text =
                it.setCopyByTag("BOOKER_LABEL_TRAVEL-DOCS")
            with(addPassengerTravelDocumentsIPassport) {
                addPassengerPassportFormTvPassportLabel.text =
                    it.setCopyByTag("GLOBAL_LABEL_PASSPORT")
                // On a Material TextInputLayout, hint is the floating label and placeholderText
                // shows only while the field is focused and empty.
                addPassengerPassportFormTilPassportNumber.apply {
                    hint = it.setCopyByTag("GLOBAL_LABEL_PASSPORT-NUMBER")
                    placeholderText =
                        it.setCopyByTag("GLOBAL_LABEL_PASSPORTNO-PLACEHOLDER")
                }
                addPassengerPassportFormTilExpirationDate.apply {
                    hint = it.setCopyByTag("GLOBAL_LABEL_PASSPORT-EXPIRATION")
                    placeholderText = it.setCopyByTag("GLOBAL_LABEL_DATE-PLACEHOLDER")
                }
                // Issuing country sets a hint only and no placeholder, unlike the other text
                // layouts here.
                addPassengerPassportFormTilIssuingCountry.hint =
                    it.setCopyByTag("GLOBAL_LABEL_PASSPORT-ISSUE")
                addPassengerPassportFormTvOtherDocuments.text =
                    it.setCopyByTag("GLOBAL_LABEL_ENTER-DOCUMENTS")
                addPassengerPassportFormTilKnownTravelerNumber.apply {
                    hint = it.setCopyByTag("GLOBAL_LABEL_KTN-NUMBER")
                    placeholderText = it.setCopyByTag("GLOBAL_LABEL_KTN-PLACEHOLDER")
                }
                addPassengerPassportFormTilRedressNumber.apply {
                    hint = it.setCopyByTag("GLOBAL_LABEL_REDRESS")
                    placeholderText = it.setCopyByTag("GLOBAL_LABEL_REDRESS-PLACEHOLDER")
                }
            }
            // This makes the binding the result of with, then of let, and so of the whole
            // function.
            this
        }
    }

/**
 * Uses the same tags as setUpTravelDocumentsCopies but targets the separate infant binding, where
 * the fields sit directly on it rather than inside a passport include. A tag changed in one
 * function must be changed in the other to keep them in step.
 */
fun AddPassengerFragment.setUpInfantTravelDocumentsCopies() =
    copies.let { copies ->
        with(binding.fragmentAddPassengerInfantTravelDocuments) {
            addPassengerInfantTvOptionalLabel.text =
                copies.setCopyByTag("GLOBAL_LABEL_OPTIONAL")
            addPassengerInfantTravelDocumentsTvTitle.text =
                copies.setCopyByTag("BOOKER_LABEL_TRAVEL-DOCS")
            addPassengerInfantTravelDocumentsTvPassportLabel.text =
                copies.setCopyByTag("GLOBAL_LABEL_PASSPORT")
            addPassengerInfantTravelDocumentsTilPassportNumber.apply {
                hint = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-NUMBER")
                placeholderText =
                    copies.setCopyByTag("GLOBAL_LABEL_PASSPORTNO-PLACEHOLDER")
            }
            addPassengerInfantTravelDocumentsTilExpirationDate.apply {
                hint = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-EXPIRATION")
                placeholderText = copies.setCopyByTag("GLOBAL_LABEL_DATE-PLACEHOLDER")
            }
            addPassengerInfantTravelDocumentsTilIssuingCountry.hint =
                copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-ISSUE")
            addPassengerInfantTravelDocumentsTvOtherDocuments.text =
                copies.setCopyByTag("GLOBAL_LABEL_ENTER-DOCUMENTS")
            addPassengerInfantTravelDocumentsTilKnownTravelerNumber.apply {
                hint = copies.setCopyByTag("GLOBAL_LABEL_KTN-NUMBER")
                placeholderText = copies.setCopyByTag("GLOBAL_LABEL_KTN-PLACEHOLDER")
            }
            addPassengerInfantTravelDocumentsTilRedressNumber.apply {
                hint = copies.setCopyByTag("GLOBAL_LABEL_REDRESS")
                placeholderText = copies.setCopyByTag("GLOBAL_LABEL_REDRESS-PLACEHOLDER")
            }
            this
        }
    }

//Passport Form Functions
fun AddPassengerFragment.blockPassportFields() {
    // Blocks only passport number, expiration date and issuing country. Known traveler and redress
    // fields keep their state. Each field's inner input view and its wrapping layout are blocked
    // together.
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.apply {
        addPassengerPassportFormTietPassportNumber.blockedFieldActionTiet()
        addPassengerPassportFormTilPassportNumber.blockedFieldActionTil()
        addPassengerPassportFormTietExpirationDate.blockedFieldActionTiet()
        addPassengerPassportFormTilExpirationDate.blockedFieldActionTil()
        // Issuing country is an AutoCompleteTextView, so it uses the Actv variant instead of the
        // Tiet one.
        addPassengerPassportFormActvIssuingCountry.blockedFieldActionActv()
        addPassengerPassportFormTilIssuingCountry.blockedFieldActionTil()
    }
}

/**
 * Reverses blockPassportFields on the same six views.
 */
fun AddPassengerFragment.enablePassportFields() {
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.apply {
        addPassengerPassportFormTietPassportNumber.enabledFieldActionTiet()
        // Text layouts are re-enabled without an icon.
        addPassengerPassportFormTilPassportNumber.enabledFieldWithoutIcon()
        addPassengerPassportFormTietExpirationDate.enabledFieldActionTiet()
        addPassengerPassportFormTilExpirationDate.enabledFieldWithoutIcon()
        addPassengerPassportFormActvIssuingCountry.enabledFieldActionActv()
        // The issuing country layout is restored as a dropdown instead of with
        // enabledFieldWithoutIcon.
        addPassengerPassportFormTilIssuingCountry.enableDropdown()
    }
}
