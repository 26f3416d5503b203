/*
 * Data holder with four fields (basket id, type, amount, email flag), serialized for a payment
 * request.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses these property names as the encoded field keys unless renamed.
 */
@Serializable
data class ProcessNoPaymentSimpleRequest(
    val basketId: String,
    val type: String,
    val paymentAmount: Double,
    val sendEmail: Boolean
)
