/*
 * Serializable bundle notification carrying a nullable code and a nullable description.
 */
package com.pellavan.app.bundles.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class BundleNotificationDto(
    val code: String?,
    val description: String?
)
