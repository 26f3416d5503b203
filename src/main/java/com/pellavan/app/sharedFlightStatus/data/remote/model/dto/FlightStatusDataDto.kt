/*
 * Serializable payload carrying an optional route list, converted into the domain
 * FlightStatusData.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.FlightStatusData
import kotlinx.serialization.Serializable

@Serializable
data class FlightStatusDataDto(
    val route: List<RouteDto>?
) {
    /**
     * A null route stays null in the result; otherwise each route is converted in order.
     */
    fun toFlightStatusData() = FlightStatusData(
        route = this.route?.map { it.toRoute() }
    )
}
