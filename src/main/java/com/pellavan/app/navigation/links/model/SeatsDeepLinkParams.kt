/*
 * Seats deep-link parameters: only isFromBooking must be passed; the other flags default to false
 * and both keys to null.
 */
package com.pellavan.app.navigation.links.model

data class SeatsDeepLinkParams(
    val isFromBooking: Boolean,
    val isVivaFanFare: Boolean = false,
    val isFromBookingPayment: Boolean = false,
    val isFromMyTrips: Boolean = false,
    val journeySelectedFromCheckIn: String? = null,
    val segmentKey: String? = null,
    val isFromCheckIn: Boolean = false,
)
