/*
 * Holds a deserialized amount with optional earned points and converts it to the domain Amount.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.Amount
import kotlinx.serialization.Serializable

@Serializable
data class PriceDtoX(
    val amount: Double,
    val earnedPoints: Double?
){
    /**
     * Missing earnedPoints become 0.0.
     */
    fun toDomainModel() = Amount(
        amount, earnedPoints ?: 0.0
    )
}
