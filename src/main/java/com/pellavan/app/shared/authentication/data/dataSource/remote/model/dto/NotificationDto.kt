/*
 * Serializable code-and-description pair; both strings are non-null, so neither can hold null.
 */
package com.pellavan.app.shared.authentication.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val code: String,
    val description: String,
)
