/*
 * Prefills the add-passenger screen from a stored PassengerParam, spreading it over the
 * basic-details, travel-documents, destination and emergency-contact sections of
 * AddPassengerFragment's binding. The entry point is checkIfShouldPrefillPassenger. It either runs
 * fillGatheredInformation, which fills the passenger sections and then the infant section, or it
 * picks a companion through passengerClickListener. Every section reads selectedPassenger, so that
 * property must be set before these run. Some values go straight into views with setText. Others
 * are posted to addPassengerViewModel LiveData, which postValue delivers later on the main thread.
 * A first or last name of "Xx" is treated throughout as no name.
 */
package com.pellavan.app.search.presentation.addPassenger.utils

import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerStatusType
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassportParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.VisaParam
import com.pellavan.app.resources.R
import com.pellavan.app.search.presentation.fillInfantInformation
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.setErrorInBasicDetailsGender
import com.pellavan.app.search.presentation.addPassenger.utils.destinationInfo.executeGetProvinces
import com.pellavan.app.search.presentation.addPassenger.utils.passport.showPassportCarousel
import com.pellavan.app.search.presentation.addPassenger.utils.visa.setVisaFormVisibility
import com.pellavan.app.search.presentation.addPassenger.utils.visa.validateVisaCarousel

/**
 * Fills the passenger sections before the infant section, and only then sets filledInformation to
 * true, so the flag is raised after both have been written.
 */
fun AddPassengerFragment.fillGatheredInformation() {
    fillPassengerInformation()
    fillInfantInformation()
    filledInformation = true
}

/**
 * Fills the sections in a fixed order: basic info, travel documents, destination, then emergency
 * contact. Each one returns early if selectedPassenger is null.
 */
private fun AddPassengerFragment.fillPassengerInformation() {
    fillPassengerBasicInfo()
    fillPassengerTravelDocuments()
    fillDestinationInformation()
    fillEmergencyContact()
}

private fun AddPassengerFragment.fillPassengerBasicInfo() {
    with(binding.fragmentAddPassengerBasicDetails) {
        selectedPassenger?.let { passenger ->
            if(showSignedUpPassengerData() && !searchSharedViewModel.savedSignedUpUser){
                setPassengerDataBySignUp()
            } else if (passenger.passengerStatus == PassengerStatusType.PENDING_INF) {
                loadPassengerBasicInfo()
            } else {
                loadPassengerInfoWithValidations()
            }

            validateCustomerNumberStatus(passenger.customerNumberStatus)

            // Locks the basic fields when status 0 comes with a companion-filled form, or whenever
            // signed-up data is shown. The boolean passed in tells blockPassengerBasicInfoFields
            // which of the two cases applies.
            if ((passenger.customerNumberStatus == 0 && wasCompanionUsedToFillCurrentForm()) || showSignedUpPassengerData()) {
                blockPassengerBasicInfoFields(showSignedUpPassengerData())
            }

            if (passenger.isPassengerRepeated) {
                // Marks name and birthday with the one-character error "_" so all three show an
                // error state, then focuses the first name for correction.
                addPassengerBasicDetailsTilFirstName.error = "_"
                addPassengerBasicDetailsTilLastName.error = "_"
                addPassengerBasicDetailsTilBirthday.error = "_"
                addPassengerBasicDetailsTietFirstName.requestFocus()
            }

            validateSavePassengerCheckbox()

            // Restores special assistance only when the stored request is active. The tag comes
            // from the service whose code equals the stored requests value. If no service matches,
            // the view model gets "" and the dropdown gets a null tag.
            passenger.specialAssistanceParam?.let { specialAssistance ->
                if (specialAssistance.active) {
                    addPassengerBasicDetailsCbSpecialAssistance.isChecked = true
                    val specialAssistanceTag =
                        addPassengerViewModel.getServicesResponse?.services?.find { it.code == specialAssistance.requests }?.tag
                    addPassengerViewModel.setSpecialAssistance(specialAssistanceTag.orEmpty())
                    addPassengerBasicDetailsActvSpecialAssistance.setText(specialAssistanceTag, false)
                }
            }
            // A null residence-permit flag is shown as false.
            setMexicanResidencePermit(passenger.hasMexicanResidencePermit ?: false)
        }
    }
}

/**
 * Only status 1 flags the customer-id field: it shows the error card, sets the error text "_" with
 * R.style.zeroSizeTextAppearance, and moves focus to the field. Null and every other status leave
 * the field as it is.
 */
private fun AddPassengerFragment.validateCustomerNumberStatus(customerNumberStatus: Int?) {
    with(binding.fragmentAddPassengerBasicDetails) {
        if (customerNumberStatus != null && customerNumberStatus == 1) {
            addPassengerBasicDetailsCvCustomerIdError.visible()
            addPassengerBasicDetailsTilCustomerId.error = "_"
            addPassengerBasicDetailsTilCustomerId.setErrorTextAppearance(R.style.zeroSizeTextAppearance)
            addPassengerBasicDetailsTietCustomerId.requestFocus()
        }
    }
}

/**
 * Fills the whole form when the selected passenger or the linked infant holds data, or when
 * signed-up data is shown. Otherwise, if autofill is wanted, it takes the first entry of
 * vivaFanPassengers(companionsList) with a null autoFillPosition. It marks that entry selected and
 * hands it to passengerClickListener as a tap would, then sets filledInformation. If no entry
 * qualifies, nothing happens.
 */
fun AddPassengerFragment.checkIfShouldPrefillPassenger() {
    if (hasPassengerInformation(selectedPassenger) ||
        hasPassengerInformation(linkedInfant) ||
        showSignedUpPassengerData()
    ) {
        fillGatheredInformation()
    } else if (searchSharedViewModel.shouldAutofillForm()) {
        vivaFanPassengers(companionsList).firstOrNull { it.autoFillPosition == null }?.apply {
            this.selected = true
            passengerClickListener(this)
            filledInformation = true
        }
    }
}

/**
 * True only for a non-null passenger with at least one meaningful field. The first check already
 * passes if either name differs from "Xx", null included. For example, firstName "Ana" with
 * lastName "Xx" gives true. Both names "Xx" gives true only if some later field is set: a
 * non-blank date of birth, a gender other than UNKNOWN, nationality, customer number, a passport,
 * destination or emergency contact, redress number or KTN. For a null passenger the safe-call
 * comparisons yield true, so passengerExists is what makes the result false.
 */
private fun hasPassengerInformation(passenger: PassengerParam?): Boolean {
    val passengerExists = passenger != null
    var passengerInfoAlreadyInitialized =
        passenger?.firstName != "Xx" || passenger?.lastName != "Xx"
    passengerInfoAlreadyInitialized =
        passengerInfoAlreadyInitialized || !passenger?.dateOfBirth.isNullOrBlank()
    passengerInfoAlreadyInitialized =
        passengerInfoAlreadyInitialized || (passenger?.gender != null && passenger.gender != GenderType.UNKNOWN)
    passengerInfoAlreadyInitialized =
        passengerInfoAlreadyInitialized || !passenger?.nationality.isNullOrBlank()
    passengerInfoAlreadyInitialized =
        passengerInfoAlreadyInitialized || !passenger?.customerNumber.isNullOrBlank()
    passengerInfoAlreadyInitialized =
        passengerInfoAlreadyInitialized || passenger?.passport != null || passenger?.destination != null || passenger?.emergencyContact != null
    passengerInfoAlreadyInitialized =
        passengerInfoAlreadyInitialized || !passenger?.redressNumber.isNullOrBlank()
    passengerInfoAlreadyInitialized =
        passengerInfoAlreadyInitialized || !passenger?.knownTravelerNumber.isNullOrBlank()
    return passengerInfoAlreadyInitialized && passengerExists
}

/**
 * Used for PENDING_INF passengers. It writes every basic field unconditionally, turning "Xx" names
 * into "" and a null nationality into "". Stored blanks therefore clear whatever the fields held.
 */
private fun AddPassengerFragment.loadPassengerBasicInfo() {
    with(binding.fragmentAddPassengerBasicDetails) {
        selectedPassenger?.let { passenger ->
            addPassengerBasicDetailsTietFirstName.setText(if (passenger.firstName == "Xx") "" else passenger.firstName)
            addPassengerBasicDetailsTietFirstName.requestFocus()
            addPassengerBasicDetailsTietLastName.setText(if (passenger.lastName == "Xx") "" else passenger.lastName)
            addPassengerBasicDetailsTietBirthday.setText(passenger.dateOfBirth)
            val genderStr = when (passenger.gender) {
                GenderType.FEMALE -> setCopyByTag(copies, "GLOBAL_LABEL_GENDER_FEMALE")
                GenderType.MALE -> setCopyByTag(copies, "GLOBAL_LABEL_GENDER_MALE")
                GenderType.XX -> setCopyByTag(copies, "GLOBAL_LABEL_GENDER_XX")
                else -> ""
            }
            // A null gender is stored as UNKNOWN. The error below shows only for UNKNOWN, because
            // a null gender makes the comparison null == false, which is false.
            addPassengerViewModel.setGender(passenger.gender ?: GenderType.UNKNOWN)
            setErrorInBasicDetailsGender(
                passenger.gender?.isValidGender() == false
            )
            addPassengerBasicDetailsActvGender.setText(genderStr, false)
            nationalityUtils.updateNationality(passenger.nationality ?: "")
            addPassengerBasicDetailsTietCustomerId.setText(passenger.customerNumber)
        }
    }
}

private fun AddPassengerFragment.fillPassengerTravelDocuments() {
    with(binding.fragmentAddPassengerTravelDocuments) {
        selectedPassenger?.let { passenger ->
            selectedPassport = passenger.passport?.copy()
            selectedKtn = passenger.knownTravelerNumber
            selectedRedress = passenger.redressNumber
            showPassportCarousel()

            selectedVisa = passenger.visa?.copy()
            validateVisaCarousel()

            passenger.passport?.let { passport ->
                fillPassportFields(passport)
            }

            if (passenger.knownTravelerNumber.isNullOrBlank().not()) {
                addPassengerViewModel.ktnNumberLiveData.postValue(passenger.knownTravelerNumber)
            }

            if (passenger.redressNumber.isNullOrBlank().not()) {
                addPassengerViewModel.redressNumberLiveData.postValue(passenger.redressNumber)
            }

            // The travel-documents switch is turned on and the passport block shown when a KTN, a
            // redress number or a passport exists. A visa alone does not turn them on.
            if (passenger.knownTravelerNumber.isNullOrBlank().not() || passenger.redressNumber.isNullOrBlank()
                    .not() || passenger.passport != null
            ) {
                addPassengerTravelDocumentsScEnableForm.isChecked = true
                addPassengerTravelDocumentsIPassport.root.visible()
            }

            passenger.visa?.let { visa ->
                fillVisaFields(visa)
            }
        }
    }
}

/**
 * Writes only non-blank passport values, leaving the other fields untouched.
 */
private fun AddPassengerFragment.fillPassportFields(passport: PassportParam?) {
    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport) {
        if (passport != null) {
            if (passport.number.isNullOrBlank().not()) {
                addPassengerPassportFormTietPassportNumber.setText(passport.number)
            }

            if (passport.expireDate.isNullOrBlank().not()) {
                addPassengerPassportFormTietExpirationDate.setText(passport.expireDate)
            }

            // The country name is shown and the visa form visibility set only when getCountry
            // resolves issuedBy. The raw issuedBy code is posted in either case.
            if (passport.issuedBy.isNullOrBlank().not()) {
                addPassengerViewModel.getCountry(passport.issuedBy)?.let { country ->
                    addPassengerPassportFormActvIssuingCountry.setText(country.name, false)
                    setVisaFormVisibility(country.code)
                }
                addPassengerViewModel.passportCountryCodeLiveData.postValue(passport.issuedBy)
            }
        }
    }
}

private fun AddPassengerFragment.fillVisaFields(visa: VisaParam?) {
    with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIVisa) {
        if (visa != null) {
            if (visa.number.isNullOrBlank().not()) {
                addPassengerVisaFormTietVisaNumber.setText(visa.number)
            }

            if (visa.expireDate.isNullOrBlank().not()) {
                addPassengerVisaFormTietExpirationDate.setText(visa.expireDate)
            }
        }
    }
}

/**
 * Runs only when a destination exists. It turns the section's switch on and shows its form, then
 * writes each non-blank part.
 */
private fun AddPassengerFragment.fillDestinationInformation() {
    with(binding.fragmentAddPassengerDestinationInfo) {
        selectedPassenger?.let { passenger ->
            passenger.destination?.let { destination ->
                addPassengerDestinationInformationScEnableForm.isChecked = true
                addPassengerDestinationInformationLlForm.visible()

                if (destination.address.isNullOrBlank().not()) {
                    addPassengerViewModel.destinationAddressLiveData.postValue(destination.address)
                }

                if (destination.zip.isNullOrBlank().not()) {
                    addPassengerViewModel.destinationZipCodeLiveData.postValue(destination.zip)
                }

                // The country name is shown only when countriesUtils resolves it, but the code
                // itself is always posted, so the view model keeps an unresolved code.
                if (destination.country.isNullOrBlank().not()) {
                    val countryName = countriesUtils.getCountryName(destination.country)
                    if (!countryName.isNullOrBlank()) {
                        addPassengerDestinationInformationActvCountry.setText(
                            countryName,
                            false
                        )
                    }
                    addPassengerViewModel.destinationCountryCodeLiveData.postValue(destination.country)
                }

                // Provinces are requested only for a non-blank state, with the stored state passed
                // along for selection and "" used when the country is null.
                if (destination.state.isNullOrBlank().not()) {
                    executeGetProvinces(
                        destination.country ?: "",
                        destination.state
                    )
                }

                if (destination.city.isNullOrBlank().not()) {
                    addPassengerViewModel.destinationCityLiveData.postValue(destination.city)
                }

            }
        }
    }
}

/**
 * Runs only when an emergency contact exists. It turns the section's switch on and shows its form.
 * Names and email go through LiveData, while the phone number is set directly on the view.
 */
private fun AddPassengerFragment.fillEmergencyContact() {
    with(binding.fragmentAddPassengerEmergencyContact) {
        selectedPassenger?.let { passenger ->
            passenger.emergencyContact?.let { emergencyContact ->
                emergencyContactScEnableForm.isChecked = true
                emergencyContactLlForm.visible()

                if (emergencyContact.firstName.isNullOrBlank().not()) {
                    addPassengerViewModel.emergencyContactFirstNameLiveData.postValue(emergencyContact.firstName)
                }

                if (emergencyContact.lastName.isNullOrBlank().not()) {
                    addPassengerViewModel.emergencyContactLastNameLiveData.postValue(emergencyContact.lastName)
                }

                if (emergencyContact.email.isNullOrBlank().not()) {
                    addPassengerViewModel.emergencyContactEmailLiveData.postValue(emergencyContact.email)
                }

                if (emergencyContact.phoneNumber.isNullOrBlank().not()) {
                    emergencyContactIPhoneNumber.phoneNumberFieldTietPhoneNumber.setText(
                        emergencyContact.phoneNumber
                    )
                }

                if (emergencyContact.countryCode.isNullOrBlank().not()) {
                    // Drops the first character of the stored code and parses the rest, so "+52"
                    // gives 52 and "+1" gives 1 for the picker.
                    emergencyContactIPhoneNumber.phoneNumberFieldCcpCode.setCountryForPhoneCode(
                        emergencyContact.countryCode?.substring(1)?.toInt() ?: 52
                    )
                }
            }
        }
    }
}

/**
 * Overwrites a basic field only when the stored value is non-blank and, for names, not "Xx". Text
 * already typed or prefilled elsewhere therefore survives missing values. The gender dropdown and
 * the view-model gender are the exception: they are always written, with "" and UNKNOWN for no
 * gender.
 */
fun AddPassengerFragment.loadPassengerInfoWithValidations() {
    with(binding.fragmentAddPassengerBasicDetails) {
        selectedPassenger?.let { passenger ->
            if (passenger.firstName.isNullOrBlank().not() && passenger.firstName != "Xx") {
                addPassengerBasicDetailsTietFirstName.setText(passenger.firstName)
            }
            if (passenger.lastName.isNullOrBlank().not() && passenger.lastName != "Xx") {
                addPassengerBasicDetailsTietLastName.setText(passenger.lastName)
            }
            if (passenger.dateOfBirth.isNullOrBlank().not()) {
                addPassengerBasicDetailsTietBirthday.setText(passenger.dateOfBirth)
            }
            val genderStr = when (passenger.gender) {
                GenderType.FEMALE -> setCopyByTag(copies, "GLOBAL_LABEL_GENDER_FEMALE")
                GenderType.MALE -> setCopyByTag(copies, "GLOBAL_LABEL_GENDER_MALE")
                GenderType.XX -> setCopyByTag(copies, "GLOBAL_LABEL_GENDER_XX")
                else -> ""
            }
            addPassengerBasicDetailsActvGender.setText(genderStr, false)
            addPassengerViewModel.setGender(passenger.gender ?: GenderType.UNKNOWN)
            setErrorInBasicDetailsGender(
                passenger.gender?.isValidGender() == false
            )
            val nationality = passenger.nationality
            if (!nationality.isNullOrBlank()) nationalityUtils.updateNationality(
                nationality
            )
            if (passenger.customerNumber.isNullOrBlank()
                    .not()
            ) addPassengerBasicDetailsTietCustomerId.setText(passenger.customerNumber)
        }
    }
}

/** A gender the form can hold (UNKNOWN is none). */
private fun GenderType.isValidGender() = this != GenderType.UNKNOWN
