/*
 * Holds the result of fetching external cash payment references for a booking: amount due,
 * currency, expiry in two forms, and the references.
 */
package com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences

import com.pellavan.app.shared.payment.domain.entity.CashPaymentReference

data class GetReferencesResponse(
    val pnr: String,
    val payableAmount: Double,
    val currencyCode: String,
    val expirationDateTimeUtc: String,
    val expirationTimeInMinutes: Int,
    val cashPaymentReferences: List<CashPaymentReference>
)
