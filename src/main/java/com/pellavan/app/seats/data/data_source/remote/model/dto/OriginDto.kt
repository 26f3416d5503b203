/*
 * Decodes an origin record with kotlinx.serialization and converts it into a Station.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.Station
import kotlinx.serialization.Serializable

@Serializable
data class OriginDto(
    val code: String,
    val countryCode: String?,
    val name: String?,
    val type: String
) {
    fun toDomainModel(): Station {
        // Passes fields positionally, and type is dropped.
        return Station(code, name, countryCode)
    }
}
