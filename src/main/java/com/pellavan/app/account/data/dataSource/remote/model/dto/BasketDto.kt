/*
 * Holds a basket decoded from a remote response by kotlinx.serialization and maps it into the
 * domain Basket, converting the nested travel summary and the raw status string.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountFunds.Basket
import com.pellavan.app.enumerations.presentation.BasketStatusType
import kotlinx.serialization.Serializable

/**
 * Property names act as the serialized keys; only lastUpdateDate and currencyCode accept null.
 */
@Serializable
data class BasketDto(
    val basketId: String,
    val creationDate: String,
    val lastUpdateDate: String?,
    val travelSummary: TravelDto,
    val currencyCode: String?,
    val totalAmount: Double,
    val status: String
) {
    /**
     * Arguments are positional, so their order must match Basket's constructor.
     */
    internal fun toBasket() = Basket(
        basketId,
        creationDate,
        lastUpdateDate,
        travelSummary.toTravel(),
        currencyCode,
        totalAmount,
        BasketStatusType.toBasketStatusType(status)
    )
}
