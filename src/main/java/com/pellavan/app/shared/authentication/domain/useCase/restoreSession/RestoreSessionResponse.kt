/*
 * Restored session: token, expiration time and account type, as strings.
 */
package com.pellavan.app.shared.authentication.domain.useCase.restoreSession

data class RestoreSessionResponse(
    val token: String,
    val expirationTime: String,
    val accountType: String,
)
