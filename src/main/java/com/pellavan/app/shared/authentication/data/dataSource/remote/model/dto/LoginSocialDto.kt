/*
 * Social login reply whose JSON key authToken fills token, and whose notifications list may be
 * null.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginSocialDto(
    @SerialName("authToken")
    val token: String,
    val notifications: List<NotificationDto>?
)
