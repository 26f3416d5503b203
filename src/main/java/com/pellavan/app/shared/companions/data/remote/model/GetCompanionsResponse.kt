/*
 * Wraps the companions response body, whose JSON "data" field kotlinx.serialization decodes into a
 * DataDto.
 */
package com.pellavan.app.shared.companions.data.remote.model

import com.pellavan.app.shared.companions.data.remote.model.dto.DataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCompanionsResponse(
    @SerialName("data") val dataDto: DataDto
)
