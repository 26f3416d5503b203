/*
 * Wires the emergency-contact section of the add-passenger form. It decides whether the section is
 * shown, then attaches watchers to the first name, last name, email and phone fields, plus a
 * switch that shows or clears the form. Each field watcher follows one pattern. While
 * clearFieldsClicked is set, it sets the field's error flag true and removes the shown error.
 * Otherwise a passing check sets the flag false and calls validateAllFields, and a failing check
 * shows the field's error. The phone path also caches the picker's validity and full number on the
 * fragment and posts that number to the view model.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.emergencyContact

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.androidExtensions.view.clearError
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.inputValidator.instance.phoneNumber.PhoneNumberFormatError
import com.pellavan.app.resources.presentation.extensions.getSimCountryIso
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactEmail
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactFirstName
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactLastName
import com.pellavan.app.search.presentation.addPassenger.setErrorInEmergencyContactPhone

/**
 * Reads selectedPassenger and fetchPassengerRulesResponse at call time, so if either is null here
 * the section is hidden and no watchers are attached.
 */
fun AddPassengerFragment.setUpEmergencyContactTexChangeListener() {

    // Only ADT and CHD passengers can get a rule; any other type, or no EMERGENCY entry in
    // contactRules, gives null.
    val emergencyContactRule = when (selectedPassenger?.type) {
        PassengerType.ADT, PassengerType.CHD -> {
            addPassengerViewModel.fetchPassengerRulesResponse?.contactRules?.find { it.contactType == ContactType.EMERGENCY }
        }

        else -> null
    }


    (emergencyContactRule != null && searchSharedViewModel.currentFormPosition == 0).also {
        // Watchers are attached only when the section is shown; e.g. with a rule but
        // currentFormPosition 1 the section is hidden and none of the watchers exist.
        if (it) {
            binding.fragmentAddPassengerLlEmergencyContact.visible()
            addEmergencyContactFirstNameListener()
            addEmergencyContactLastNameListener()
            addEmergencyContactEmailListener()
            setUpEmergencyContactPhoneNumber()
        } else {
            binding.fragmentAddPassengerLlEmergencyContact.gone()
        }
    }
}

private fun AddPassengerFragment.addEmergencyContactFirstNameListener() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        emergencyContactFragmentEtFirstName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The clearFieldsClicked branch is tested first so that emptying the form resets
                // the flag without showing an error on the empty field; the last branch only shows
                // the error and skips validateAllFields.
                override fun afterTextChanged(s: Editable?) {
                    with(addPassengerViewModel) {
                        when {
                            clearFieldsClicked -> {
                                emergencyContactFragmentTilFirstName.clearError()
                                setErrorInEmergencyContactFirstName(true)
                                validateAllFields()
                            }

                            // The error flag is updated before validateAllFields runs.
                            isValidEmergencyContactNameInformation() -> {
                                setErrorInEmergencyContactFirstName(false)
                                emergencyContactFragmentTilFirstName.clearError()
                                validateAllFields()
                            }

                            else -> emergencyContactFirstNameError()
                        }
                    }
                }
            }
        )
    }
}

private fun AddPassengerFragment.addEmergencyContactLastNameListener() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        emergencyContactFragmentEtLastName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Same three-way branch as the first-name watcher, decided by
                // isValidEmergencyContactLastNameInformation.
                override fun afterTextChanged(s: Editable?) {
                    with(addPassengerViewModel) {
                        when {
                            clearFieldsClicked -> {
                                setErrorInEmergencyContactLastName(true)
                                emergencyContactFragmentTilLastName.clearError()
                                validateAllFields()
                            }

                            isValidEmergencyContactLastNameInformation() -> {
                                setErrorInEmergencyContactLastName(false)
                                emergencyContactFragmentTilLastName.clearError()
                                validateAllFields()
                            }

                            else -> emergencyContactLastNameError()
                        }
                    }
                }
            }
        )
    }
}

private fun AddPassengerFragment.addEmergencyContactEmailListener() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        emergencyContactFragmentEtEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Same three-way branch, decided by isValidEmergencyContactEmailInformation.
                override fun afterTextChanged(s: Editable?) {
                    with(addPassengerViewModel) {
                        when {
                            clearFieldsClicked -> {
                                setErrorInEmergencyContactEmail(true)
                                emergencyContactFragmentTilEmail.clearError()
                                validateAllFields()
                            }

                            isValidEmergencyContactEmailInformation() -> {
                                setErrorInEmergencyContactEmail(false)
                                emergencyContactFragmentTilEmail.clearError()
                                validateAllFields()
                            }

                            else -> emergencyContactEmailError()
                        }
                    }
                }
            }
        )
    }
}

private fun AddPassengerFragment.setUpEmergencyContactPhoneNumber() {
    binding.fragmentAddPassengerEmergencyContact.emergencyContactIPhoneNumber.apply {
        phoneNumberFieldCcpCode.apply {
            // The picker's country code starts as the SIM's country.
            setDefaultCountryUsingNameCode(getSimCountryIso(context))
            // Links the phone edit text to the picker, so the picker's fullNumberWithPlus and
            // validity reflect what is typed there.
            registerCarrierNumberEditText(phoneNumberFieldTietPhoneNumber)
            // The fragment caches the picker's validity and full number here. The phone watcher
            // refreshes the full number from the picker on each edit and reads the cached validity.
            setPhoneNumberValidityChangeListener {
                this@setUpEmergencyContactPhoneNumber.isValidFullNumber = isValidFullNumber
                this@setUpEmergencyContactPhoneNumber.fullNumberWithPlus = fullNumberWithPlus
            }
        }
    }
    // The watcher is attached only after the picker is configured, since it reads
    // phoneNumberFieldCcpCode.fullNumberWithPlus on every edit.
    addEmergencyContactPhoneNumberListener()
}

private fun AddPassengerFragment.addEmergencyContactPhoneNumberListener() {
    binding.fragmentAddPassengerEmergencyContact.emergencyContactIPhoneNumber.apply {
        phoneNumberFieldTietPhoneNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Refreshes the cached number from the picker before posting, so the view model
                // gets the number with its country code rather than the raw text; postValue
                // delivers later on the main thread, so after rapid edits observers may see only
                // the last value.
                override fun afterTextChanged(s: Editable?) {
                    this@addEmergencyContactPhoneNumberListener.fullNumberWithPlus = phoneNumberFieldCcpCode.fullNumberWithPlus
                    addPassengerViewModel.emergencyContactPhoneNumberLiveData.postValue(this@addEmergencyContactPhoneNumberListener.fullNumberWithPlus)
                    when {
                        clearFieldsClicked -> {
                            setErrorInEmergencyContactPhone(true)
                            phoneNumberFieldTilPhoneNumber.clearError()
                            validateAllFields()
                        }

                        // Needs both the format check and the picker's cached isValidFullNumber;
                        // e.g. a number the format check accepts while the picker last reported it
                        // invalid still goes to the error branch.
                        PhoneNumberFormatError.isValidPhoneNumber(this@addEmergencyContactPhoneNumberListener.fullNumberWithPlus) && this@addEmergencyContactPhoneNumberListener.isValidFullNumber -> {
                            setErrorInEmergencyContactPhone(false)
                            phoneNumberFieldTilPhoneNumber.clearError()
                            validateAllFields()
                        }

                        else -> emergencyContactPhoneNumberError()
                    }
                }
            }
        )
    }
}

fun AddPassengerFragment.setUpEmergencyContactCheckedChangeListener() {
    binding.fragmentAddPassengerEmergencyContact.apply {
        // Unchecking hides the form, empties its fields, sets all four error flags true and
        // revalidates, so a hidden contact always ends with every flag true; checking only shows
        // the form and changes no state.
        emergencyContactScEnableForm.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                emergencyContactLlForm.visible()
            } else {
                emergencyContactLlForm.gone()
                clearEmergencyContact()
                resetEmergencyContactErrorVariables()
                validateAllFields()
            }
        }
    }
}
