/*
 * Validation result: whether the token is valid.
 */
package com.pellavan.app.shared.authentication.domain.useCase.validateToken

data class ValidateTokenResponse(val isValid: Boolean)
