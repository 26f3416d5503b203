/*
 * What is left to pay after a split part, and an optional Voucher.
 */
package com.pellavan.app.shared.payment.domain.useCase.addSplitPayment

import com.pellavan.app.shared.payment.domain.entity.Price
import com.pellavan.app.shared.payment.domain.entity.Voucher

data class AddSplitPaymentResponse(val leftToPay: Price, val voucher: Voucher?)
