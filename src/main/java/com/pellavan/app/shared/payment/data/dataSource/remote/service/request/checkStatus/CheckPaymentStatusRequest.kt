/*
 * Serializable request body whose only field is the basket id for a payment status check.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.checkStatus

import kotlinx.serialization.Serializable

@Serializable
data class CheckPaymentStatusRequest(
    val basketId: String
)
