/*
 * Redeemed and remaining amounts of a voucher; AddSplitPaymentResponse may return one.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Voucher(val redeemedAmount: Double, val remainingAmount: Double)
