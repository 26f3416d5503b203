/*
 * Holds every input for registering by email and password, from credentials and profile fields to
 * loyalty details. Only activationUrl and customerNumber have defaults, so residentCountry and
 * basketId must still be passed, even as null.
 */
package com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword

import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.shared.authentication.domain.model.LoyaltyDetails

data class RegisterWithEmailAndPasswordParams(
    val email: String,
    val password: String,
    val activationUrl: String = "register/confirm-account",
    val receivePromotions: Boolean,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val residentCountry: String?,
    val passengerType: PassengerType,
    val titleType: TitleType,
    val gender: GenderType,
    val generateAuthToken: Boolean,
    val phoneNumber: String,
    val basketId: String?,
    val loyaltyDetails: LoyaltyDetails,
    var customerNumber: String? = null
)
