/*
 * Serializable body holding an email, a verify token and a new password.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.resetPassword

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    @SerialName("username")
    val email: String,
    val verifyToken: String,
    val newPassword: String
)
