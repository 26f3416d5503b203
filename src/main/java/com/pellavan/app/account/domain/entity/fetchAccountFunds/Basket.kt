/*
 * A basket with string dates, one travel summary and a required total; currency and status may be
 * null.
 */
package com.pellavan.app.account.domain.entity.fetchAccountFunds

import com.pellavan.app.enumerations.presentation.BasketStatusType

data class Basket(
    val basketId: String,
    val creationDate: String,
    val lastUpdateDate: String?,
    val travelSummary: Travel,
    val currencyCode: String?,
    val totalAmount: Double,
    val status: BasketStatusType?,
)
