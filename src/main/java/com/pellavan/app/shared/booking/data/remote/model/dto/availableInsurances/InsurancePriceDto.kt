/*
 * Decodes an insurance price with every field nullable and maps it to the domain InsurancePrice,
 * passing each value through orZero.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.availableInsurances

import com.pellavan.app.extension.orZero
import com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances.InsurancePrice
import kotlinx.serialization.Serializable

/**
 * Nullable types let a JSON null decode for any field.
 */
@Serializable
data class InsurancePriceDto(
    val amount: Double?,
    val taxAmount: Double?,
    val cashBackValue: Double?,
    val earnedPoints: Int?,
    val pointAmount: Int?
) {
    /**
     * Internal, so only this module can call the mapping; all five fields are handled alike.
     */
    internal fun toInsurancePrice() = InsurancePrice(
        amount = amount.orZero(),
        taxAmount = taxAmount.orZero(),
        cashBackValue = cashBackValue.orZero(),
        earnedPoints = earnedPoints.orZero(),
        pointAmount = pointAmount.orZero()
    )
}
