/*
 * Serializable request body whose only field is the basket id for a payment cancellation.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.cancel

import kotlinx.serialization.Serializable

@Serializable
data class CancelPaymentRequest(
    val basketId: String
)
