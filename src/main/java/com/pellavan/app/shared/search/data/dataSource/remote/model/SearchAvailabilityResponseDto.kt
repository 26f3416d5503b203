/*
 * Wraps the search answer's top-level object, which the JSON carries under the key data.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.model

import com.pellavan.app.shared.search.data.dataSource.remote.model.dto.AvailabilityDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchAvailabilityResponseDto(
    @SerialName("data") val dataDto: AvailabilityDataDto
)
