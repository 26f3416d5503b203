/*
 * Serializable JSON body for the change-password call, carrying both passwords.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.service.request.changePassword

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String,
)
