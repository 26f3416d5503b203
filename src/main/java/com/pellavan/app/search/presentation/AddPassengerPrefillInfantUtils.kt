/*
 * Prefills the infant part of the add-passenger screen from the fragment's linkedInfant, and does
 * nothing when that is null. fillInfantInformation fills the basic-details section first and the
 * travel-documents section second. The basic-details loader depends on the infant's status:
 * PENDING_INF copies the stored values as they are, while any other status copies only usable
 * values. Both loaders turn gender into localized copy and also push it into
 * addPassengerViewModel, so the view model and the visible field stay in step.
 */
package com.pellavan.app.search.presentation

import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerStatusType
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.setErrorInInfantBasicDetailsGender

/**
 * The stored birth date is copied only when its length is exactly this many characters.
 */
private const val DATE_LENGTH = 10

internal fun AddPassengerFragment.fillInfantInformation() {
    fillInfantBasicInfo()
    fillInfantTravelDocuments()
}

private fun AddPassengerFragment.fillInfantBasicInfo() {
    linkedInfant?.let { passenger ->
        with(binding.fragmentAddPassengerInfantBasicDetails) {
            // Only PENDING_INF uses the unconditional loader; every other status, including null,
            // goes through the filtered one.
            if (passenger.passengerStatus == PassengerStatusType.PENDING_INF) {
                loadInfantBasicInfo()
            } else {
                loadInfantBasicInfoWithValidations()
            }
            // This runs after loading, so a repeated passenger ends with "_" errors on name and
            // birthday fields and focus on first name, whichever loader ran.
            if (passenger.isPassengerRepeated) {
                addPassengerInfantBasicDetailsTilFirstName.error = "_"
                addPassengerInfantBasicDetailsTilLastName.error = "_"
                addPassengerInfantBasicDetailsTilBirthday.error = "_"
                addPassengerInfantBasicDetailsTietFirstName.requestFocus()
            }

            // A null permit flag is treated as false.
            setInfantMexicanResidencePermit(passenger.hasMexicanResidencePermit ?: false )
        }
    }
}

/**
 * Writes every field without checking it, so blank or null stored values overwrite whatever the
 * form held; a null nationality is passed as "".
 */
private fun AddPassengerFragment.loadInfantBasicInfo() = with(binding.fragmentAddPassengerInfantBasicDetails) {
    var genderString = ""

    linkedInfant?.let { linkedInfant ->
        // "Xx" stands for a name that has not been filled in yet
        with(addPassengerInfantBasicDetailsTietFirstName) {
            setText(if (linkedInfant.firstName == "Xx") "" else linkedInfant.firstName)
            requestFocus()
        }

        val lastName = linkedInfant.lastName
        addPassengerInfantBasicDetailsTietLastName.setText(if (lastName == "Xx") "" else lastName)

        addPassengerInfantBasicDetailsTietBirthday.setText(linkedInfant.dateOfBirth)

        nationalityUtils.updateInfantNationality(linkedInfant.nationality ?: "")

        // Only FEMALE, MALE and XX produce a label; any other value, or null, leaves genderString
        // empty, so the gender field is cleared.
        when(linkedInfant.gender) {
            GenderType.FEMALE -> genderString = setCopyByTag(
                copies = copies,
                tag = "GLOBAL_LABEL_GENDER_FEMALE"
            )

            GenderType.MALE -> genderString = setCopyByTag(
                copies = copies,
                tag = "GLOBAL_LABEL_GENDER_MALE"
            )

            GenderType.XX -> genderString = setCopyByTag(
                copies = copies,
                tag = "GLOBAL_LABEL_GENDER_XX"
            )

            else -> {}
        }
        // A null gender is stored as UNKNOWN and is the only case that raises the gender error; an
        // UNKNOWN gender gives an empty field with no error.
        addPassengerViewModel.setInfantGender(linkedInfant.gender ?: GenderType.UNKNOWN)
        setErrorInInfantBasicDetailsGender(linkedInfant.gender == null)
        // The false argument stops the dropdown from filtering and popping up while the text is
        // set in code.
        addPassengerInfantBasicDetailsActvGender.setText(genderString, false)
    }
}

/**
 * Unlike loadInfantBasicInfo, this skips blank and "Xx" values, leaving the existing field text in
 * place, and requests no focus. Gender is still always applied, so a null gender clears the field.
 */
private fun AddPassengerFragment.loadInfantBasicInfoWithValidations() = with(binding.fragmentAddPassengerInfantBasicDetails) {
    linkedInfant?.let { passenger ->

        if (!passenger.firstName.isNullOrBlank() && passenger.firstName != "Xx") {
            addPassengerInfantBasicDetailsTietFirstName.setText(passenger.firstName)
        }

        if (!passenger.lastName.isNullOrBlank() && passenger.lastName != "Xx") {
            addPassengerInfantBasicDetailsTietLastName.setText(passenger.lastName)
        }

        if (!passenger.dateOfBirth.isNullOrBlank()) {
            // For example, a 10-character date is copied; a 9-character one is skipped silently.
            if (passenger.dateOfBirth?.length == DATE_LENGTH) {
                addPassengerInfantBasicDetailsTietBirthday.setText(passenger.dateOfBirth)
            }
        }

        if (!passenger.nationality.isNullOrBlank()) {
            nationalityUtils.updateInfantNationality(passenger.nationality ?: "")
        }

        var genderString = ""

        when(passenger.gender) {
            GenderType.FEMALE -> genderString = setCopyByTag(
                copies = copies,
                tag = "GLOBAL_LABEL_GENDER_FEMALE"
            )

            GenderType.MALE -> genderString = setCopyByTag(
                copies = copies,
                tag = "GLOBAL_LABEL_GENDER_MALE"
            )

            GenderType.XX -> genderString = setCopyByTag(
                copies = copies,
                tag = "GLOBAL_LABEL_GENDER_XX"
            )

            else -> {}
        }
        addPassengerViewModel.setInfantGender(passenger.gender ?: GenderType.UNKNOWN)
        setErrorInInfantBasicDetailsGender(passenger.gender == null)
        addPassengerInfantBasicDetailsActvGender.setText(genderString, false)
    }
}

private fun AddPassengerFragment.fillInfantTravelDocuments() = with(binding.fragmentAddPassengerInfantTravelDocuments) {
    linkedInfant?.let { passenger ->
        passenger.passport?.let { passport ->
            if (!passport.number.isNullOrBlank()) {
                addPassengerInfantTravelDocumentsTietPassportNumber.setText(passport.number)
            }
            if (!passport.expireDate.isNullOrBlank()) {
                addPassengerInfantTravelDocumentsTietExpirationDate.setText(passport.expireDate)
            }
            if (!passport.issuedBy.isNullOrBlank()) {
                // issuedBy holds a value that countriesUtils resolves to a display name; if no
                // name comes back, the field keeps its current text.
                val country = countriesUtils.getCountryName(passport.issuedBy)
                if (!country.isNullOrBlank()) {
                    addPassengerInfantTravelDocumentsActvIssuingCountry.setText(country, false)
                }
            }
        }
        if (!passenger.knownTravelerNumber.isNullOrBlank()) {
            addPassengerInfantTravelDocumentsTietKnownTravelerNumber.setText(passenger.knownTravelerNumber)
        }
        if (!passenger.redressNumber.isNullOrBlank()) {
            addPassengerInfantTravelDocumentsTietRedressNumber.setText(passenger.redressNumber)
        }
        // The form is opened when a passport object exists even if all its fields are blank.
        // Nothing here unchecks the switch or hides the form.
        if (!passenger.knownTravelerNumber.isNullOrBlank() || !passenger.redressNumber.isNullOrBlank() || passenger.passport != null) {
            addPassengerInfantTravelDocumentsScEnableForm.isChecked = true
            addPassengerInfantTravelDocumentsLlForm.visible()
        }
    }
}
