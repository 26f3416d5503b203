/*
 * Holds one serializable leg of a search result and turns it into the domain Leg, resolving origin
 * and destination against a given station list.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.search.domain.model.Leg
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Each field is nullable, so a JSON null for any of them is accepted when deserializing.
 */
@Serializable
data class LegDto(
    val key: String?,
    val origin: StationDto?,
    val destination: StationDto?,
    val departureDate: String?,
    val arrivalDate: String?,
    val transportationType: String?,
    val legDuration: String?,
    val layoverTime: String?,
    val subjectToGovernmentApproval: Boolean?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val equipmentType: String?,
    val availableSeats: Int?,
    val notifications: List<NotificationDto>?
) {
    /**
     * A null date string stays null, but a date that fails to parse becomes the current time via
     * Date(). A null origin or destination stays null, and null notifications become an empty
     * list.
     */
    fun toDomainEntity(stations: List<StationEntity>) = Leg(
        key,
        origin?.toDomainEntity(stations),
        destination?.toDomainEntity(stations),
        try { departureDate?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss") } catch (ex: Exception) { Date() },
        try { arrivalDate?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss") }  catch (ex: Exception){ Date() },
        transportationType,
        legDuration,
        layoverTime,
        subjectToGovernmentApproval,
        departureTerminal,
        arrivalTerminal,
        equipmentType,
        availableSeats,
        notifications?.map { it.toDomainEntity() } ?: emptyList()
    )
}
