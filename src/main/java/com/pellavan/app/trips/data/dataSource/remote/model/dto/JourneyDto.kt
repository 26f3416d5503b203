package com.pellavan.app.trips.data.dataSource.remote.model.dto

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.trips.domain.entity.Journey
import kotlinx.serialization.Serializable

@Serializable
data class JourneyDto(
    val origin: StationDto,
    val destination: StationDto,
    val departureDate: String,
    val departureDateUtc: String,
    val arrivalDate: String,
    val arrivalDateUtc: String,
    val stops: Int,
    val flightNumber: String,
    val hasFlown: Boolean,
    val hasCheckedIn: Boolean
) {
    /**
     * Passes arguments by position, so their order must match Journey's constructor. Both
     * departure strings are formatted with the same pattern, which has no time-zone part.
     */
    fun toDomainEntity() = Journey(
        departureDate.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        departureDateUtc.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        origin.toStation(),
        destination.toStation()
    )
}
