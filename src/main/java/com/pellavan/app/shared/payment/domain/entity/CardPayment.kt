/*
 * Cardholder details, card data as a plain String, and a store-card flag.
 */
package com.pellavan.app.shared.payment.domain.entity

data class CardPayment(
    val cardHolderName: CardHolderName,
    val cardHolderContact: CardHolderContact,
    val cardHolderAddress: CardHolderAddress,
    val cardPayload: String,
    val storeCard: Boolean
)
