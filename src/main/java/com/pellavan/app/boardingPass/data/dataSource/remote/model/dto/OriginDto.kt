/*
 * Serializable origin from the remote data; only countryCode accepts null, while code, name and
 * type must be present.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class OriginDto(
    val code: String,
    val countryCode: String?,
    val name: String,
    val type: String
)
