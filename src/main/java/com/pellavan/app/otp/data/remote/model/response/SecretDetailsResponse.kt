/*
 * Holds the secret details payload nested under a single data field.
 */
package com.pellavan.app.otp.data.remote.model.response

import com.pellavan.app.otp.data.remote.model.response.dto.SecretDetailsDto
import kotlinx.serialization.Serializable

/**
 * With no default value, the data field is required when decoding.
 */
@Serializable
internal data class SecretDetailsResponse(val data: SecretDetailsDto)
