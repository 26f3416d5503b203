/*
 * Basket and payment type of the part to remove; voucherCode defaults to null.
 */
package com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment

import com.pellavan.app.enumerations.presentation.PaymentType

data class DeleteSplitPaymentParams(val basketId: String, val type: PaymentType, val voucherCode: String? = null)
