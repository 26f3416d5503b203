/*
 * Carries a seat-map message: the action and type strings plus a DataDto payload, serialized with
 * kotlinx.serialization.
 */
package com.pellavan.app.seats.data.data_source.remote.model

import com.pellavan.app.seats.data.data_source.remote.model.dto.DataDto
import kotlinx.serialization.Serializable

@Serializable
data class FetchSeatMapsResponseRequestDto(
    val action: String,
    val data: DataDto,
    val type: String
)
