/*
 * Serializable wrapper for one required basketId; decoding fails when that key is absent.
 */
package com.pellavan.app.basket.data.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateBasketDataDto(
    val basketId: String
)
