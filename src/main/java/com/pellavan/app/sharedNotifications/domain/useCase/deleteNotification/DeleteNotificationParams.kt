package com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification

/** The followed flight to stop following; departureDate as yyyyMMdd. */
data class DeleteNotificationParams(
    val departureStation: String,
    val arrivalStation: String,
    val carrierCode: String,
    val flightNumber: String,
    val departureDate: String,
)
