/*
 * Wires validation to the two visa text fields on the add-passenger screen.
 * setUpVisaFieldsListeners attaches one TextWatcher per field. After each edit, the watcher reads
 * the current value from addPassengerViewModel rather than from the edited text, and sends it to
 * one of three branches: cleared, valid or invalid. The cleared and valid branches clear the
 * field's visible error and call validateAllFields. The invalid branch shows a message from the
 * matching format-error type and disables the submit button.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.visa

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.androidExtensions.view.clearError
import com.pellavan.app.inputValidator.instance.visa.VisaNumberFormatError
import com.pellavan.app.inputValidator.instance.visa.messageError
import com.pellavan.app.search.databinding.FragmentAddPassengerBinding
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel
import com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate.ExpireDateFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate.getMessage
import com.pellavan.app.search.presentation.addPassenger.setErrorInVisaExpirationDate
import com.pellavan.app.search.presentation.addPassenger.setErrorInVisaNumber

/**
 * Each call adds another watcher to each field, so calling this twice would run every check twice
 * per edit.
 */
fun AddPassengerFragment.setUpVisaFieldsListeners() {
    addVisaNumberListener()
    addVisaExpirationDateListener()
}

private fun AddPassengerFragment.addVisaNumberListener() {
    val tietVisaNumber = binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa.addPassengerVisaFormTietVisaNumber
    tietVisaNumber.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A visa section left fully blank counts as valid. For example, with number "" and
            // date "", this is true without any format check. With number "" and date filled in,
            // the number itself must pass isValidVisaNumber.
            val isValid = addPassengerViewModel.areVisaFieldsEmpty() || VisaNumberFormatError.isValidVisaNumber(addPassengerViewModel.visaNumber)
            when {
                // clearFieldsClicked is checked before isValid, so while it is set, even an
                // invalid value has its error cleared. setErrorInVisaNumber is passed true here,
                // unlike the valid branch.
                clearFieldsClicked -> {
                    setErrorInVisaNumber(true)
                    visaNumberSuccess(binding)
                    validateAllFields()
                }
                // The valid branch clears the error but does not itself re-enable the submit
                // button; only validateAllFields is called after it.
                isValid -> {
                    setErrorInVisaNumber(false)
                    visaNumberSuccess(binding)
                    validateAllFields()
                }
                else -> {
                    visaNumberError()
                }
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

private fun AddPassengerFragment.addVisaExpirationDateListener() {
    val tietExpireDate = binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa.addPassengerVisaFormTietExpirationDate
    tietExpireDate.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The last journey's arrival date is pushed into ExpireDateFormatError on every edit,
            // before isValidDate is called.
            ExpireDateFormatError.setArrivalDateLastJourney(addPassengerViewModel.lastJourneyArrivalDate)
            // The operands are ordered opposite to the number check, so isValidDate runs even when
            // both fields are empty.
            val isValid = ExpireDateFormatError.isValidDate(addPassengerViewModel.visaExpireDate) || addPassengerViewModel.areVisaFieldsEmpty()
            when {
                clearFieldsClicked -> {
                    setErrorInVisaExpirationDate(true)
                    visaExpirationDateSuccess(binding)
                    validateAllFields()
                }
                isValid -> {
                    setErrorInVisaExpirationDate(false)
                    visaExpirationDateSuccess(binding)
                    validateAllFields()
                }
                else -> {
                    visaExpirationDateError()
                }
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

private fun visaNumberSuccess(binding: FragmentAddPassengerBinding) {
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa.addPassengerVisaFormTilVisaNumber.clearError()
}

private fun AddPassengerFragment.visaNumberError() {
    // If getError returns null, the `?.` makes error be assigned null.
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa.addPassengerVisaFormTilVisaNumber.error = VisaNumberFormatError.getError(addPassengerViewModel.visaNumber)?.messageError(copies)
    // Any invalid visa field disables the submit button, regardless of the other fields.
    binding.fragmentAddPassengerBtn.isEnabled = false
    setErrorInVisaNumber(true)
}

private fun visaExpirationDateSuccess(binding: FragmentAddPassengerBinding) {
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa.addPassengerVisaFormTilExpirationDate.clearError()
}

private fun AddPassengerFragment.visaExpirationDateError() {
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa.addPassengerVisaFormTilExpirationDate.error = ExpireDateFormatError.getError(addPassengerViewModel.visaExpireDate)?.getMessage(copies)
    binding.fragmentAddPassengerBtn.isEnabled = false
    setErrorInVisaExpirationDate(true)
}

/**
 * This is true only when both fields are empty, so a single empty field is still validated.
 */
fun AddPassengerViewModel.areVisaFieldsEmpty() = visaNumber.isEmpty() && visaExpireDate.isEmpty()
