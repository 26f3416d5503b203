/*
 * Decodes the countries response body, whose JSON key "data" @SerialName maps onto dataDto.
 */
package com.pellavan.app.shared.resources.data.dataSource.remote.model

import com.pellavan.app.shared.resources.data.dataSource.remote.model.dto.DataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCountriesResponse(
    @SerialName("data")
    val dataDto: DataDto
)
