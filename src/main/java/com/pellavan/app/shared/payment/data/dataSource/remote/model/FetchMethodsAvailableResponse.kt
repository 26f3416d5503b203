/*
 * Decodes an available-methods response whose whole payload sits under the JSON key "data",
 * exposed here as dataDto.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.model

import com.pellavan.app.shared.payment.data.dataSource.remote.model.dto.MethodsAvailableDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchMethodsAvailableResponse(
    @SerialName("data")
    val dataDto: MethodsAvailableDataDto
)
