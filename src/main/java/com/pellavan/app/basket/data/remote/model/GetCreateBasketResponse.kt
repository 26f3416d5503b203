/*
 * Deserializes a basket-creation payload whose required "data" object becomes dataDto; a missing
 * "data" key fails decoding.
 */
package com.pellavan.app.basket.data.remote.model

import com.pellavan.app.basket.data.remote.model.dto.CreateBasketDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCreateBasketResponse(
    @SerialName("data") val dataDto: CreateBasketDataDto
)
