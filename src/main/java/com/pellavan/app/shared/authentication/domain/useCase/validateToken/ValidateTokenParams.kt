/*
 * Input for token validation: the token to check.
 */
package com.pellavan.app.shared.authentication.domain.useCase.validateToken

data class ValidateTokenParams(val token: String)
