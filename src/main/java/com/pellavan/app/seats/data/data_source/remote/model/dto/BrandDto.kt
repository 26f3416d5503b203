/*
 * Decodes a brand JSON object in which code and group must be non-null, while name may be null.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandDto(
    @SerialName("code") val code: String,
    @SerialName("group") val group: Int,
    @SerialName("name") val name: String?
)
