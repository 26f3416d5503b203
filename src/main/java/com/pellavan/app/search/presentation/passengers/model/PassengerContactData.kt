package com.pellavan.app.search.presentation.passengers.model

import com.pellavan.app.enumerations.presentation.PhoneType

/** The booking's contact: email and phone. */
data class PassengerContactData(
    val email: String,
    val phoneType: PhoneType,
    val phoneNumber: String,
)
