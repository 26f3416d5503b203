/*
 * Serializable basket notification with an optional code and description, either of which may be
 * null.
 */
package com.pellavan.app.basket.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class BasketNotificationDto(
    val code: String?,
    val description: String?,
)
