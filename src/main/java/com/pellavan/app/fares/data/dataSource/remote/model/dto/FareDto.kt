/*
 * Holds a decoded fare and turns it into a domain Fare, taking the date and fan fare from the
 * caller.
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.fares.domain.entity.Fare
import kotlinx.serialization.Serializable

@Serializable
data class FareDto(
    val amount: Double?,
    val cashBackValue: Double,
    val pointAmount: Double,
    val taxAmount: Double
) {
    /**
     * A null amount becomes 0.0, and the cash-back, point and tax amounts are not carried into the
     * Fare.
     */
    fun toDomainEntity(date: String, vivaFanFare: Double): Fare {
        return Fare(
            date.toDateFormat("yyyy-MM-dd"),
            amount ?: 0.0,
            vivaFanFare
        )
    }
}
