/*
 * Holds a station read from remote data and maps it to the domain Station.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableServices

import com.pellavan.app.enumerations.presentation.StationType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Station
import kotlinx.serialization.Serializable

@Serializable
data class StationDto(
    val type: String,
    val code: String?,
    val name: String?,
    val countryCode: String?
) {
    /**
     * Only the type string is converted, through StationType.toStationType; the nullable code,
     * name and country code pass through unchanged.
     */
    fun toStation(): Station {
        return Station(
            StationType.toStationType(type),
            code,
            name,
            countryCode
        )
    }
}
