/*
 * Serializable response wrapping one token string; decoding fails if it is absent.
 */
package com.pellavan.app.otp.data.remote.model.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SecurityLoginTokenDto(
    val token: String,
)
