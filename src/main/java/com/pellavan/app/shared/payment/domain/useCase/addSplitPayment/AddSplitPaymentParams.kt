package com.pellavan.app.shared.payment.domain.useCase.addSplitPayment

import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.domain.entity.Installment

/**
 * A split part (VivaCash amount with its token, or a voucher code) and, for the remainder that
 * follows it, the transaction, currency, stored card and installment the callers pass on.
 */
data class AddSplitPaymentParams(
    val basketId: String,
    val paymentType: PaymentType,
    val amount: Double? = null,
    val paymentToken: String? = null,
    val promoCode: String? = null,
    val transactionId: String = "",
    val paymentCurrencyCode: String? = null,
    val installment: Installment? = null,
    val bankName: String? = null,
    val paymentMethodsSaveKey: String? = null,
    val paymentMethodsSaveCvv: String? = null,
    /** The Doters OTP the member received, for a DOTERS split. */
    val otpValue: Int? = null,
    val card: com.pellavan.app.shared.payment.domain.entity.CardPayment? = null,
)
