/*
 * Serializable holder of four Double values: amount, cash back, points and tax.
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class VivaFanFare(
    val amount: Double,
    val cashBackValue: Double,
    val pointAmount: Double,
    val taxAmount: Double
)
