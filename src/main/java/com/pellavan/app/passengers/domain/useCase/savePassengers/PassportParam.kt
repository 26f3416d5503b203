package com.pellavan.app.passengers.domain.useCase.savePassengers

/** A passenger's passport as the form holds it; dates in the UI language's order. */
data class PassportParam(
    val number: String?,
    val expireDate: String?,
    val issuedBy: String?,
    val birthCountry: String? = null,
)
