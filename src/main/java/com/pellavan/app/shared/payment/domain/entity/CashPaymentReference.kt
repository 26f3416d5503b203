/*
 * Cash payment reference; barcode, expiration and group may be null, while instructions are a
 * non-null list that may be empty.
 */
package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.shared.payment.domain.entity.enumerations.CashPaymentGroup

data class CashPaymentReference(
    val barCodeUrl: String?,
    val expirationDateTimeUtc: String?,
    val group: CashPaymentGroup?,
    val paymentInstructions: List<PaymentInstruction>
)
