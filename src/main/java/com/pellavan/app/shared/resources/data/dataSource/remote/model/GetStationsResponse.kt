/*
 * Models the stations response body for decoding with kotlinx.serialization.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model

import com.pellavan.app.shared.resources.data.dataSource.remote.model.dto.StationDataDto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStationsResponse(
    @SerialName("data")
    val dataDto: StationDataDto,
)
