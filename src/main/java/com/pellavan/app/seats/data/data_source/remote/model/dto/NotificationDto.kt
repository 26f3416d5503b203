/*
 * Serializable code and description pair; both strings are required when decoding.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val code: String,
    val description: String
)
