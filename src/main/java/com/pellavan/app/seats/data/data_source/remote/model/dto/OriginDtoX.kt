/*
 * Decodes an origin record shaped like OriginDto and maps it to a Station the same way.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.Station
import kotlinx.serialization.Serializable

@Serializable
data class OriginDtoX(
    val code: String,
    val countryCode: String?,
    val name: String?,
    val type: String
){
    fun toDomainModel(): Station {
        // Nullable name and country code pass through unchanged, and type is not mapped.
        return Station(
            code,
            name,
            countryCode
        )
    }
}
