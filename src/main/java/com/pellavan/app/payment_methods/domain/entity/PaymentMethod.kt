package com.pellavan.app.payment_methods.domain.entity

import com.pellavan.app.enumerations.presentation.CardType

/** A card stored on the account; cardType is null when the server sends none. */
data class PaymentMethod(
    val key: String?,
    val creationDate: String,
    val cardType: CardType?,
    val cardNumber: String?,
    val cardExpiryDate: CardExpireDate,
    val cardHolderName: String?,
    val isDefault: Boolean,
) : java.io.Serializable
