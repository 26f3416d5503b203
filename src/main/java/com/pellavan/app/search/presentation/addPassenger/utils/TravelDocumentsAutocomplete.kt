/*
 * Gives AddPassengerFragment extensions that read and write its binding and its
 * addPassengerViewModel directly. The known traveler and redress numbers live inside the passport
 * form, so all four document types touch only the passport and visa sections. Types other than
 * these four are ignored by every function here.
 */
package com.pellavan.app.search.presentation.addPassenger.utils

import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

/*
 * The saved travel documents offered above the passport and visa forms: a picked document fills
 * its fields, a document is shown selected while its number is the one in the form, and removing
 * a picked document clears the fields of its type.
 */

internal fun AddPassengerFragment.onDocumentClicked(document: TravelDocumentView) {
    // Filling the fields through setText lets their own listeners update the view model, which
    // isDocumentSelected later reads.
    val documents = binding.fragmentAddPassengerTravelDocuments
    when (document.type) {
        TravelDocumentsType.PASSPORT -> with(documents.addPassengerTravelDocumentsIPassport) {
            addPassengerPassportFormTietPassportNumber.setText(document.documentNumber)
            addPassengerPassportFormTietExpirationDate.setText(document.expirationDate)
            // Sets the issuing country only when the code maps to a known name, so an unknown code
            // leaves the old country in place. The false flag stops the drop-down list from
            // opening; the visa form has no country to fill.
            countriesUtils.getCountryName(document.countryCode)?.let { addPassengerPassportFormActvIssuingCountry.setText(it, false) }
        }
        TravelDocumentsType.VISA -> with(documents.addPassengerTravelDocumentsIVisa) {
            addPassengerVisaFormTietVisaNumber.setText(document.documentNumber)
            addPassengerVisaFormTietExpirationDate.setText(document.expirationDate)
        }
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER ->
            documents.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietKnownTravelerNumber.setText(document.documentNumber)
        TravelDocumentsType.REDRESS ->
            documents.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietRedressNumber.setText(document.documentNumber)
        else -> Unit
    }
}

/**
 * Compares against the numbers held in the view model rather than the text fields. Requiring a
 * non-empty number means a document whose own number is empty never looks picked while the form is
 * blank.
 */
internal fun AddPassengerFragment.isDocumentSelected(document: TravelDocument): Boolean = with(addPassengerViewModel) {
    when (document.type) {
        TravelDocumentsType.PASSPORT -> passportNumber.isNotEmpty() && passportNumber == document.documentNumber
        TravelDocumentsType.VISA -> visaNumber.isNotEmpty() && visaNumber == document.documentNumber
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> ktnNumber.isNotEmpty() && ktnNumber == document.documentNumber
        TravelDocumentsType.REDRESS -> redressNumber.isNotEmpty() && redressNumber == document.documentNumber
        else -> false
    }
}

/**
 * Only the fields of the given type are cleared; the fields of the other document types keep their
 * values.
 */
internal fun AddPassengerFragment.clearTravelDocuments(type: TravelDocumentsType) {
    val documents = binding.fragmentAddPassengerTravelDocuments
    // clearFieldsClicked is true only while the fields below are being emptied and is set back to
    // false at the end, so anything reading it during those changes sees true.
    clearFieldsClicked = true
    when (type) {
        TravelDocumentsType.PASSPORT -> with(documents.addPassengerTravelDocumentsIPassport) {
            clearField(addPassengerPassportFormTietPassportNumber)
            clearField(addPassengerPassportFormTietExpirationDate)
            // The issuing country is emptied through its editable text, not through clearField
            // like the other fields.
            addPassengerPassportFormActvIssuingCountry.text.clear()
        }
        TravelDocumentsType.VISA -> with(documents.addPassengerTravelDocumentsIVisa) {
            clearField(addPassengerVisaFormTietVisaNumber)
            clearField(addPassengerVisaFormTietExpirationDate)
        }
        // The known traveler number and the redress number each clear only their own single field
        // in the passport form.
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> clearField(documents.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietKnownTravelerNumber)
        TravelDocumentsType.REDRESS -> clearField(documents.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietRedressNumber)
        else -> Unit
    }
    clearFieldsClicked = false
}
