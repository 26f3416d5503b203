/*
 * Four extension functions on AddPassengerFragment each show an error on one emergency-contact
 * input (first name, last name, email or phone), disable the fragment's main button and set the
 * matching error flag imported from the addPassenger package. The name and email functions derive
 * their message from the view model's current value, while the phone function does not read the
 * entered number.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.emergencyContact

import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import com.pellavan.app.inputValidator.instance.name.getFirstNameMessage
import com.pellavan.app.inputValidator.instance.name.getLastNameMessage
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.inputValidator.instance.phoneNumber.getPhoneNumberMessage
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.isErrorInEmergencyContactEmail
import com.pellavan.app.search.presentation.addPassenger.isErrorInEmergencyContactFirstName
import com.pellavan.app.search.presentation.addPassenger.isErrorInEmergencyContactLastName
import com.pellavan.app.search.presentation.addPassenger.isErrorInEmergencyContactPhone

fun AddPassengerFragment.emergencyContactFirstNameError() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        val error = NameFormatError.getError(addPassengerViewModel.emergencyContactFirstName)
        // If getError returns null for the value, the safe call sets the error to null, yet the
        // button is still disabled and the flag still set.
        emergencyContactFragmentTilFirstName.error = error?.getFirstNameMessage(messages)

        // Disabling is unconditional here, and nothing in these functions re-enables the button.
        binding.fragmentAddPassengerBtn.isEnabled = false
        isErrorInEmergencyContactFirstName = true
    }
}

fun AddPassengerFragment.emergencyContactLastNameError() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        val error = NameFormatError.getError(addPassengerViewModel.emergencyContactLastName)
        emergencyContactFragmentTilLastName.error = error?.getLastNameMessage(messages)

        binding.fragmentAddPassengerBtn.isEnabled = false
        isErrorInEmergencyContactLastName = true
    }
}

fun AddPassengerFragment.emergencyContactEmailError() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        val error = EmailFormatError.getError(addPassengerViewModel.emergencyContactEmail)
        emergencyContactFragmentTilEmail.error = error?.getMessage(messages)

        binding.fragmentAddPassengerBtn.isEnabled = false
        isErrorInEmergencyContactEmail = true
    }
}

fun AddPassengerFragment.emergencyContactPhoneNumberError() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        // Unlike the other three functions, the message comes from copies rather than messages and
        // ignores the entered number.
        emergencyContactIPhoneNumber.phoneNumberFieldTilPhoneNumber.error = getPhoneNumberMessage(copies)

        binding.fragmentAddPassengerBtn.isEnabled = false
        isErrorInEmergencyContactPhone = true
    }
}
