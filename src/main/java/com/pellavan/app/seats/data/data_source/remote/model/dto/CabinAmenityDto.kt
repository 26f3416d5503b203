/*
 * Decodes a cabin amenity JSON object whose code and name may both be null.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CabinAmenityDto(
    @SerialName("code") val code: String?,
    @SerialName("name") val name: String?
)
