/*
 * Serializable price record of amount, cash back, points and tax, all non-null Doubles.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class FromPriceDto(
    val amount: Double,
    val cashBackValue: Double,
    val pointAmount: Double,
    val taxAmount: Double
)
