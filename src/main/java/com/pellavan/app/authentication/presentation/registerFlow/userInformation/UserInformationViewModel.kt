/*
 * Holds the registration form state and turns it into one account-creation request. Names and
 * birthday live in LiveData handed to the fragment's binding, while gender and the composed phone
 * come from the fragment; isFormValid gates the continue button and register assumes it passed.
 * register fills the remaining request fields with fixed values and calls
 * registerWithEmailAndPasswordAsLiveData, which this class exposes by delegating the
 * RegisterWithEmailAndPassword interface to the injected instance.
 */
package com.pellavan.app.authentication.presentation.registerFlow.userInformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.inputValidator.toFormDate
import com.pellavan.app.inputValidator.instance.birthday.BirthdayFormatError
import com.pellavan.app.shared.authentication.domain.model.LoyaltyDetails
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordResponse
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPassword
import dev.bralevik.libs.core.presentation.Status

/** The second registration step: name, birth date, gender and phone, then the account is created. */
class UserInformationViewModel(
    registerWithEmailAndPassword: RegisterWithEmailAndPassword
) : BaseViewModel(), RegisterWithEmailAndPassword by registerWithEmailAndPassword {

    val firstNameInput = MutableLiveData<String>()
    val lastNameInput = MutableLiveData<String>()
    val birthdayInput = MutableLiveData<String>()
    /**
     * Null until a dropdown item is picked; both isFormValid and register depend on it.
     */
    var gender: GenderType? = null

    /**
     * Phone is a parameter because the number and its country code live in the fragment's views.
     */
    fun isFormValid(phone: String): Boolean =
        firstNameInput.getValueOrEmpty().isNotBlank() && lastNameInput.getValueOrEmpty().isNotBlank() &&
            BirthdayFormatError.isValidBirthday(birthdayInput.getValueOrEmpty()) && gender != null && phone.isNotBlank()

    /** Creates the account; the birth date typed in the language's order (formDatePattern) is sent as "yyyy-MM-dd". */
    fun register(
        email: String, password: String, receivePromotions: Boolean, phone: String, basketId: String?
    ): LiveData<Status<RegisterWithEmailAndPasswordFailure, RegisterWithEmailAndPasswordResponse>> {
        // The local copy makes gender non-null for the rest of the method; it throws
        // IllegalStateException if register runs before a gender is picked.
        val gender = checkNotNull(gender)
        // Also throws if the typed text cannot be parsed; with a form pattern dd/MM/yyyy,
        // 07/03/1990 is sent as 1990-03-07.
        val dateOfBirth = checkNotNull(birthdayInput.getValueOrEmpty().toFormDate()).toStringFormat("yyyy-MM-dd")
        // Names are trimmed before sending, and the title is MRS only for FEMALE, MR otherwise.
        return registerWithEmailAndPasswordAsLiveData(
            RegisterWithEmailAndPasswordParams(
                email = email, password = password, receivePromotions = receivePromotions,
                firstName = firstNameInput.getValueOrEmpty().trim(), lastName = lastNameInput.getValueOrEmpty().trim(),
                dateOfBirth = dateOfBirth, residentCountry = null, passengerType = PassengerType.ADT,
                titleType = if (gender == GenderType.FEMALE) TitleType.MRS else TitleType.MR, gender = gender,
                generateAuthToken = false, phoneNumber = phone, basketId = basketId,
                loyaltyDetails = LoyaltyDetails(ENROLLING_SPONSOR, ENROLLMENT_CHANNEL),
            )
        )
    }

    /**
     * Loyalty enrollment values sent unchanged with every registration.
     */
    private companion object {
        const val ENROLLING_SPONSOR = 3
        const val ENROLLMENT_CHANNEL = "APP"
    }
}
