/*
 * Input for a password change: current and new password.
 */
package com.pellavan.app.shared.authentication.domain.useCase.changePassword

data class ChangePasswordParams(
    val currentPassword: String,
    val newPassword: String,
)
