/*
 * Decodes a destination record and maps it to a domain Station.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.Station
import kotlinx.serialization.Serializable

@Serializable
data class DestinationDto(
    val code: String,
    val countryCode: String?,
    val name: String?,
    val type: String
){
    /**
     * Drops type; code, name and the nullable countryCode pass straight through unchanged.
     */
    fun toDomainModel() = Station(
        code = code,
        name = name,
        countryCode = countryCode
    )
}
