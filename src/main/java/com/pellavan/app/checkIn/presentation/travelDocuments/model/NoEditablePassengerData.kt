package com.pellavan.app.checkIn.presentation.travelDocuments.model

/** The booking's data of a passenger the form shows but does not edit (names and customer number). */
data class NoEditablePassengerData(
    val names: String?,
    val lastNames: String?,
    val userId: String?
)
