/*
 * Decodes the token-check reply, whose data object carries a single isValid flag.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateTokenResponse(val data: ValidateTokenDto)

@Serializable
data class ValidateTokenDto(val isValid: Boolean)
