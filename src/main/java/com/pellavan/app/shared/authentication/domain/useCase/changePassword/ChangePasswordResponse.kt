/*
 * Result of a password change: a token and its expiration time.
 */
package com.pellavan.app.shared.authentication.domain.useCase.changePassword

data class ChangePasswordResponse(
    val token: String,
    val expirationTime: String,
)
