/*
 * Holds the serializable request body for processing a basket: amount, currency, type, email flag
 * and optional card holder, card and bank details.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment

import kotlinx.serialization.Serializable

/**
 * paymentCurrencyCode and parameters are nullable but have no defaults, so callers must pass them
 * explicitly.
 */
@Serializable
data class ProcessNoPaymentRequest(
    val basketId: String,
    val type: String,
    val cardHolderName: CardHolderNameRequest? = null,
    val cardHolderContact: CardHolderContactRequest? = null,
    val cardHolderAddress: CardHolderAddressRequest? = null,
    val cardPayload: String? = null,
    val bankOption: BankOptionInputRequest? = null,
    val paymentAmount: Double,
    val paymentCurrencyCode: String?,
    val paymentStatusUrl: String? = null,
    val parameters: List<ParametersRequest>?,
    val sendEmail: Boolean
)
