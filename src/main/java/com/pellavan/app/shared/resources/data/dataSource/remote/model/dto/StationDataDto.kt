/*
 * Serializable wrapper pairing a stations list with an optional, nullable version identifier
 * string.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class StationDataDto(
    val stations: List<StationDto>,
    val versionId: String?,
)
