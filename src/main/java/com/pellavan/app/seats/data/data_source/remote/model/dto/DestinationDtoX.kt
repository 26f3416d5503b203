/*
 * Decoded destination record that converts itself into a domain Station.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.Station
import kotlinx.serialization.Serializable

@Serializable
data class DestinationDtoX(
    val code: String,
    val countryCode: String?,
    val name: String?,
    val type: String
) {
    /**
     * Drops type; a null name or countryCode is passed on to Station as null.
     */
    fun toDomainModel() = Station(
        code = code,
        name = name,
        countryCode = countryCode
    )
}
