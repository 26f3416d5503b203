package com.pellavan.app.trips.domain.useCase.lock_trip_notifications

import com.pellavan.app.database.entities.locked_notifications_trips.LockedNotificationsTripsEntity

/** A flight (operating code) whose status notifications the user switched off, until its arrival. */
data class LockTripNotificationsParams(
    val operatingCode: String,
    val scheduledArrivalTime: String
) {
    fun toDbEntity() = LockedNotificationsTripsEntity(flightNumber = operatingCode, arrivalDate = scheduledArrivalTime)
}
