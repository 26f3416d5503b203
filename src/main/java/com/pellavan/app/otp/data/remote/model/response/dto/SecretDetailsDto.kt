/*
 * Serializable member details; having no defaults, every field must be present to decode.
 */
package com.pellavan.app.otp.data.remote.model.response.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SecretDetailsDto(
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
)
