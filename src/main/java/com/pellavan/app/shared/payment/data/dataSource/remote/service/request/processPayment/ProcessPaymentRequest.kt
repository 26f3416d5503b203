/*
 * Holds the fields of a process-payment request for kotlinx serialization; basketId, type and
 * paymentAmount need real values, while every other field accepts null.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming one changes the payload.
 */
@Serializable
data class ProcessPaymentRequest(
    val basketId: String,
    val type: String,
    val cardHolderName: CardHolderNameRequest?,
    val cardHolderContact: CardHolderContactRequest?,
    val cardHolderAddress: CardHolderAddressRequest?,
    val cardPayload: String?,
    val storeCard: Boolean?,
    val bankOption: BankOptionInputRequest?,
    val paymentAmount: Double,
    val paymentCurrencyCode: String?,
    val paymentStatusUrl: String?,
    val parameters: List<ParametersRequest>?
)
