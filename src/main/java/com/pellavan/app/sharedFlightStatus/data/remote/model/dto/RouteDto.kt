/*
 * Decodes one route from JSON via kotlinx.serialization and turns it into the domain Route,
 * handing each nested travel, journey and notification to its own conversion.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.Route
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteDto(
    @SerialName("requestedDate")
    val requestedDate: String,
    @SerialName("origin")
    val origin: TravelDto,
    @SerialName("destination")
    val destination: TravelDto,
    @SerialName("journeys")
    val journeys: List<JourneyDto?>,
    @SerialName("notifications")
    val notifications: List<NotificationDto?>?,
) {
    /**
     * Null journeys stay in the list as nulls, so positions are kept. Null notifications are
     * dropped, and a missing notifications list stays null.
     */
    fun toRoute(): Route =
        Route(
            requestedDate = requestedDate,
            origin = origin.toTravel(),
            destination = destination.toTravel(),
            journeys = journeys.map { it?.toJourney() },
            notifications = notifications?.mapNotNull { it?.toNotification() },
        )
}
