/*
 * Holds the security login token payload nested under a single data field.
 */
package com.pellavan.app.otp.data.remote.model.response

import com.pellavan.app.otp.data.remote.model.response.dto.SecurityLoginTokenDto
import kotlinx.serialization.Serializable

/**
 * A missing data field makes decoding fail, because it has no default.
 */
@Serializable
internal data class SecurityLoginResponse(val data: SecurityLoginTokenDto)
