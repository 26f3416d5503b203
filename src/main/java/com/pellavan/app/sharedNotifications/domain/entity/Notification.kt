package com.pellavan.app.sharedNotifications.domain.entity

/**
 * One flight to follow. A manual follow from the flight details gives only the route, flight
 * number and day; the carrier is then left to the server. isLocked marks a trip flight the user
 * chose to stop following, so auto-subscription leaves it alone.
 */
data class Notification(
    val departureStation: String,
    val arrivalStation: String,
    val flightNumber: String,
    val departureDate: String,
    val carrierCode: String = "",
    val notificationType: Int = PUSH_NOTIFICATION,
    val isPassenger: Boolean = false,
    val manualRequest: Boolean = true,
    val isLocked: Boolean = false,
) {
    companion object {
        const val PUSH_NOTIFICATION = 1
    }
}
