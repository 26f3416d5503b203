/*
 * Resets the emergency-contact form: one function empties its four inputs, the other sets all four
 * emergency-contact error flags to true.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.emergencyContact

import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactEmail
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactFirstName
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactLastName
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactPhone

/**
 * clearFieldsClicked is true only across the four clears, so any watcher fired by them takes its
 * clear branch rather than flagging empty input; it is set false afterwards so later typing is
 * checked normally.
 */
fun AddPassengerFragment.clearEmergencyContact() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        clearFieldsClicked = true
        clearField(emergencyContactFragmentEtFirstName)
        clearField(emergencyContactFragmentEtLastName)
        clearField(emergencyContactFragmentEtEmail)
        clearField(emergencyContactIPhoneNumber.phoneNumberFieldTietPhoneNumber)
        clearFieldsClicked = false
    }
}

/**
 * Needs no receiver because it only calls top-level setters, and sets the flags whether or not any
 * watcher ran.
 */
fun resetEmergencyContactErrorVariables() {
    setErrorInEmergencyContactEmail(true)
    setErrorInEmergencyContactPhone(true)
    setErrorInEmergencyContactFirstName(true)
    setErrorInEmergencyContactLastName(true)
}
