/*
 * A single data-less object returned when a split part is removed.
 */
package com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment

object DeleteSplitPaymentResponse
