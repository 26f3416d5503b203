/*
 * Decodes a trip whose code arrives under "pnr" and journeys under "journeys", and maps it with
 * its journeys to the domain Trip.
 */
package com.pellavan.app.trips.data.dataSource.remote.model.dto

import com.pellavan.app.trips.domain.entity.Trip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripDto(
    @SerialName("pnr")
    val code: String,
    val lastName: String,
    @SerialName("journeys")
    val journeysDto: List<JourneyDto>?,
    val tripType: String?,
    val passengerCount: Int
) {

    /**
     * A missing journeys list gives a Trip with an empty journey list, never null.
     */
    fun toDomainEntity() = Trip(
        tripCode = code,
        lastName = lastName,
        passengerCount = passengerCount,
        journeys = journeysDto?.map { it.toDomainEntity() } ?: emptyList()
    )

}
