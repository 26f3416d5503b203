/*
 * Input for completing a reset: email, verification token, new password.
 */
package com.pellavan.app.shared.authentication.domain.useCase.resetPassword

data class ResetPasswordParams(
    val email: String,
    val verifyToken: String,
    val newPassword: String,
)
