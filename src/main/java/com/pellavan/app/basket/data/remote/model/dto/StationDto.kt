/*
 * Decodes a station from serialized data and maps it to the domain Station.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Station
import com.pellavan.app.enumerations.presentation.StationType
import kotlinx.serialization.Serializable

@Serializable
data class StationDto(
    val type: String,
    val code: String?,
    val name: String?,
    val countryCode: String?,
) {
    /**
     * Only type is converted, through StationType.toStationType; the nullable fields pass through
     * unchanged.
     */
    fun toStation() = Station(
        type = StationType.toStationType(type),
        code = code,
        name = name,
        countryCode = countryCode
    )
}
