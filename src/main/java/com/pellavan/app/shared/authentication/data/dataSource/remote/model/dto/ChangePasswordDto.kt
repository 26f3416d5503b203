/*
 * Maps the JSON keys authToken and tokenExpirationTime onto token and expirationTime; both must be
 * present as strings.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordDto(
    @SerialName("authToken") val token: String,
    @SerialName("tokenExpirationTime") val expirationTime: String
)
