/*
 * Maps a deserialized journey of a modified flight to a database row that ties its journey key to
 * a booking.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.IropJourneyEntity
import kotlinx.serialization.Serializable

@Serializable
data class IropJourneyDto(val destination: StationDto?, val origin: StationDto?, val journeyKey: String?, val oldSegments: List<IropSegment>?) {


    /**
     * Only journeyKey and the given bookingId reach the entity; origin, destination and
     * oldSegments are not stored, and a null journeyKey is passed on as null.
     */
    fun toDBEntity(bookingId: String): IropJourneyEntity {

        // The entity's first parameter keeps its default value
        return IropJourneyEntity(
            journeyKey = journeyKey,
            bookingId = bookingId)

    }
}
