package com.pellavan.app.trips.domain.entity

/** A trip of the account: its record locator (tripCode, read as pnr), the holder's last name and journeys. */
data class Trip(
    val tripCode: String,
    val lastName: String,
    val passengerCount: Int,
    val journeys: List<Journey>
) {
    val pnr: String get() = tripCode
}
