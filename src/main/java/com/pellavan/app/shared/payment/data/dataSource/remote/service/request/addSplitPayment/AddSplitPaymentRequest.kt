/*
 * Serializable request that adds one split payment of a given type to a basket.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.addSplitPayment

import kotlinx.serialization.Serializable

@Serializable
data class AddSplitPaymentRequest(
    val basketId: String,
    val type: String,
    val paymentAmount: Double? = null,
    val paymentToken: String? = null,
    val voucherCode: String? = null,
    val otp: Int? = null,
)
