/*
 * Serializable pair of ssrCode and name, both allowed to be null.
 */
package com.pellavan.app.bundles.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDto(
    val ssrCode: String?,
    val name: String?
)
