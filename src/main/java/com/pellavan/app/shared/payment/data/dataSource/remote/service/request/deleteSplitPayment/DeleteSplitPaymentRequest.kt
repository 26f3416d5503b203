/*
 * Serializable request holding a basket id, a type string and a nullable voucher code.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.deleteSplitPayment

import kotlinx.serialization.Serializable

@Serializable
data class DeleteSplitPaymentRequest(
    val basketId: String,
    val type: String,
    val voucherCode: String?
)
