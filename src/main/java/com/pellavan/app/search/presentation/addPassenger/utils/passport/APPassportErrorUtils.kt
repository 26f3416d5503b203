/*
 * The success functions for the redress number, known traveler number, expiration date and
 * passport number take only the binding and leave the save button alone. The issuing-country
 * success instead posts the code and calls validateAllFields. Each error message is built by
 * running the field's validator again on the value the view model holds, so the view model must be
 * updated first. deSelectDocument un-selects carousel items of the given type whose number differs
 * from the typed text and leaves all others as they are.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.passport

import com.pellavan.app.androidExtensions.view.clearError
import com.pellavan.app.inputValidator.instance.country.getCountryMessage
import com.pellavan.app.inputValidator.instance.ktn.KTNFormatError
import com.pellavan.app.inputValidator.instance.ktn.getKTNMessage
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.messageError
import com.pellavan.app.inputValidator.instance.redressNumber.RedressNumberFormatError
import com.pellavan.app.inputValidator.instance.redressNumber.getRedressNumberMessage
import com.pellavan.app.search.databinding.FragmentAddPassengerBinding
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate.ExpireDateFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate.getMessage
import com.pellavan.app.search.presentation.addPassenger.isErrorInKTN
import com.pellavan.app.search.presentation.addPassenger.isErrorInPassportExpirationDate
import com.pellavan.app.search.presentation.addPassenger.isErrorInPassportIssuingCountry
import com.pellavan.app.search.presentation.addPassenger.isErrorInPassportNumber
import com.pellavan.app.search.presentation.addPassenger.isErrorInRedressNumber

/*
 * The passenger's passport form: each field's success clears its error (and its flag), each error
 * shows the validator's message, flags the field and disables the save button, as the infant's
 * passport fields do in AddPassengerUtils.
 */

private val FragmentAddPassengerBinding.passportForm
    get() = fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport

/**
 * Only the field's error and flag change; the save button keeps its state.
 */
internal fun redressNumberSuccess(binding: FragmentAddPassengerBinding) {
    binding.passportForm.addPassengerPassportFormTilRedressNumber.clearError()
    isErrorInRedressNumber = false
}

internal fun AddPassengerFragment.redressNumberError() {
    // When getError returns null, the error text becomes null.
    binding.passportForm.addPassengerPassportFormTilRedressNumber.error =
        RedressNumberFormatError.getError(addPassengerViewModel.redressNumber)?.getRedressNumberMessage(messages)
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInRedressNumber = true
}

internal fun ktnSuccess(binding: FragmentAddPassengerBinding) {
    binding.passportForm.addPassengerPassportFormTilKnownTravelerNumber.clearError()
    isErrorInKTN = false
}

internal fun AddPassengerFragment.ktnError() {
    // Known traveler messages are read from messages, as the redress and country ones are.
    binding.passportForm.addPassengerPassportFormTilKnownTravelerNumber.error =
        KTNFormatError.getError(addPassengerViewModel.ktnNumber)?.getKTNMessage(messages)
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInKTN = true
}

internal fun AddPassengerFragment.issuingCountrySuccess(code: String?) {
    // A null code is posted as an empty string.
    addPassengerViewModel.passportCountryCodeLiveData.postValue(code ?: "")
    binding.passportForm.addPassengerPassportFormTilIssuingCountry.clearError()
    // This runs after the error is cleared, so the check sees the country as set.
    validateAllFields()
}

internal fun AddPassengerFragment.issuingCountryError() {
    binding.passportForm.addPassengerPassportFormTilIssuingCountry.error = messages.getCountryMessage()
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInPassportIssuingCountry = true
}

internal fun expirationDateSuccess(binding: FragmentAddPassengerBinding) {
    binding.passportForm.addPassengerPassportFormTilExpirationDate.clearError()
    isErrorInPassportExpirationDate = false
}

internal fun AddPassengerFragment.expirationDateError() {
    binding.passportForm.addPassengerPassportFormTilExpirationDate.error =
        ExpireDateFormatError.getError(addPassengerViewModel.passportExpireDate)?.getMessage(copies)
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInPassportExpirationDate = true
}

internal fun passportNumberSuccess(binding: FragmentAddPassengerBinding) {
    binding.passportForm.addPassengerPassportFormTilPassportNumber.clearError()
    isErrorInPassportNumber = false
}

internal fun AddPassengerFragment.passportNumberError() {
    binding.passportForm.addPassengerPassportFormTilPassportNumber.error =
        PassportNumberFormatError.getError(addPassengerViewModel.passportNumber)?.messageError(copies)
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInPassportNumber = true
}

/** Typing over a picked saved document of [type] un-selects it in the carousel. */
internal fun com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapter.deSelectDocument(
    type: com.pellavan.app.enumerations.presentation.TravelDocumentsType,
    text: String
) = submitListWithChanges(currentList.map { if (it.type == type && it.documentNumber != text) it.copy(selected = false) else it })
