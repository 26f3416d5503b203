/*
 * Holds one flight segment from the booking payload and copies its flight number and scheduled
 * local and UTC times into a database entity linked to a journey.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.IropSegmentEntity
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so explicit JSON nulls decode without error.
 */
@Serializable
data class IropSegment(
    val destination: StationDto?,
    val flightNumber: String?,
    val origin: StationDto?,
    val scheduledArrival: String?,
    val scheduledArrivalUtc: String?,
    val scheduledDeparture: String?,
    val scheduledDepartureUtc: String?
) {
    /**
     * The caller supplies the journey id because the segment holds none. Null values are copied to
     * the entity unchanged.
     */
    fun toDBEntity(journeyId: String): IropSegmentEntity =
        IropSegmentEntity(
            journeyId = journeyId,
            flightNumber = this.flightNumber,
            scheduledArrival = this.scheduledArrival,
            scheduledArrivalUtc = this.scheduledArrivalUtc,
            scheduledDeparture = this.scheduledDeparture,
            scheduledDepartureUtc = this.scheduledDepartureUtc
        )
}
