/*
 * Serializable request adding a payment of a given type to a basket; amount, token and voucher
 * code are optional and default to null.
 */
package com.pellavan.app.shared.payment.data.data_source.remote.service.request.add_split_payment

import kotlinx.serialization.Serializable

@Serializable
data class AddSplitPaymentRequest(
    val basketId: String,
    val type: String,
    val paymentAmount: Double? = null,
    val paymentToken: String? = null,
    val voucherCode: String? = null
)
