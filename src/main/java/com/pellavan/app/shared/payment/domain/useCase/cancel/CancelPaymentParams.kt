/*
 * Identifies by basket id the payment that PaymentRepository.cancel stops.
 */
package com.pellavan.app.shared.payment.domain.useCase.cancel

data class CancelPaymentParams(val basketId: String)
