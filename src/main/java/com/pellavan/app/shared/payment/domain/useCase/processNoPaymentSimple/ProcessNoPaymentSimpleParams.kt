/*
 * Input for settling a basket without payment, where the type defaults to NO_PAYMENT and email
 * sending defaults to off.
 */
package com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple

import com.pellavan.app.enumerations.presentation.PaymentType

data class ProcessNoPaymentSimpleParams(
    val basketId: String,
    val type: PaymentType = PaymentType.NO_PAYMENT,
    val paymentAmount: Double,
    val sendEmail: Boolean = false
)
