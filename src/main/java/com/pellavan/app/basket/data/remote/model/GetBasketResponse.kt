/*
 * Deserializes a basket payload whose required "data" object becomes dataDto.
 */
package com.pellavan.app.basket.data.remote.model

import com.pellavan.app.basket.data.remote.model.dto.BasketDataDto
import com.pellavan.app.basket.data.remote.model.dto.WarningDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "warnings" key defaults to an empty list, but an explicit JSON null still gives null.
 */
@Serializable
data class GetBasketResponse(
    @SerialName("data") val dataDto: BasketDataDto,
    @SerialName("warnings") val warnings: List<WarningDto>? = emptyList(),
)
