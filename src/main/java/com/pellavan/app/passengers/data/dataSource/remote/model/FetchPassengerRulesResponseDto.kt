/*
 * Describes a response that kotlinx.serialization decodes into two strings, action and type, plus
 * a DataDto payload; every field is required.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model

import com.pellavan.app.passengers.data.dataSource.remote.model.dto.DataDto
import kotlinx.serialization.Serializable

@Serializable
data class FetchPassengerRulesResponseDto(
    val action: String,
    val data: DataDto,
    val type: String
)
