/*
 * Identifies a trip by flight number and arrival date, with string constants for a table name and
 * two column names.
 */
package com.pellavan.app.database.entities.locked_notifications_trips

data class LockedNotificationsTripsEntity(
    val flightNumber: String,
    val arrivalDate: String,
) {
    companion object {
        const val TABLE_NAME = "locked_notifications_trips"
        const val FLIGHT_NUMBER = "flight_number"
        const val ARRIVAL_DATE = "arrival_date"
    }
}
