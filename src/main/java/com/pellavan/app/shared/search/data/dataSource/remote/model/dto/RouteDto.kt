/*
 * Turns a deserialized route search response into the domain Route, passing the caller's station
 * list down to the nested station and journey conversions.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.model.Station
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key fareTypeAvailability is read into the availability property.
 */
@Serializable
data class RouteDto(
    val origin: StationDto?,
    val destination: StationDto?,
    val requestedDate: String?,
    val journeys: List<JourneyDto>?,
    @SerialName("fareTypeAvailability")
    val availability: List<FareTypeDto>?,
    val notifications: List<NotificationDto>?,
    val vivaFanFareAvailable: Boolean?
) {
    /**
     * A null origin, destination or list stays null in the Route rather than becoming empty. Only
     * origin, destination and journeys use stationList; fare types and notifications convert
     * without it.
     */
    fun toDomainEntity(stationList: List<StationEntity>): Route {
        return Route(
            origin = origin?.toDomainEntity(stationList),
            destination = destination?.toDomainEntity(stationList),
            requestedDate = requestedDate,
            journeys = journeys?.map { it.toDomainEntity(stationList) },
            availability = availability?.map { it.toDomainEntity() },
            notifications = notifications?.map { it.toDomainEntity() },
            vivaFanFareAvailable = vivaFanFareAvailable,
        )
    }
}
