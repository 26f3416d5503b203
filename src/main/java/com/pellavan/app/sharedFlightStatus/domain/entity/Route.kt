/*
 * Groups a flight-status lookup's journeys under its requested date and endpoints; single journey
 * entries may be null.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

data class Route(
    val requestedDate: String,
    val origin: Travel,
    val destination: Travel,
    val journeys: List<Journey?>,
    val notifications: List<Notification>?
)
