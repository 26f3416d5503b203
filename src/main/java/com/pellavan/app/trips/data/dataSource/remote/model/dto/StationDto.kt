/*
 * Decodes a station with kotlinx.serialization and turns it into either the domain Station or a
 * database destination row for a journey.
 */
package com.pellavan.app.trips.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.booking.DestinationEntity
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.enumerations.presentation.StationType
import com.pellavan.app.extension.empty
import com.pellavan.app.trips.domain.entity.Station
import kotlinx.serialization.Serializable

@Serializable
data class StationDto(
    val type: String,
    val code: String,
    val name: String?,
    val countryCode: String?
) {

    /**
     * Only code and name carry over, and a null name becomes an empty string; the other arguments
     * get empty strings, null or an empty list.
     */
    fun toStation() = Station(
        code,
        String.empty,
        null,
        name.orEmpty(),
        String.empty,
        emptyList()
    )

    /**
     * The raw type string is mapped through StationType.toStationType; name and countryCode are
     * not stored.
     */
    fun toDbEntity(journeyId: String, destinationType: DestinationType) = DestinationEntity(
        stationType = StationType.toStationType(type),
        destinationType = destinationType,
        code = code,
        journeyId = journeyId
    )

}
