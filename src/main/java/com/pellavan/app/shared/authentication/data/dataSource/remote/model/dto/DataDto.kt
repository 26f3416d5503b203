/*
 * Decodes one JSON object holding a token, its expiry, an account type and a nested DetailsDto.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key is required; tokenExpirationTime stays a raw string.
 */
@Serializable
data class DataDto(
    @SerialName("authToken") val token: String,
    @SerialName("tokenExpirationTime") val expirationTime: String,
    @SerialName("accountType") val type: String,
    @SerialName("userDetails") val detailsDto: DetailsDto,
)
