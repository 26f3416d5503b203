package com.pellavan.app.shared.payment.domain.entity

import com.pellavan.app.enumerations.presentation.BinCardBrandType
import com.pellavan.app.enumerations.presentation.CardType

/**
 * A card typed in on the payment screen, kept until the payment is sent: the holder, the card
 * payload as the payment API takes it (JSON of [CardPayload], without the CVV), whether to store
 * the card, its scheme and the bank brand from the BIN lookup, and the last four digits to show.
 */
data class NewCard(
    val paymentType: String,
    val holder: CardHolderName,
    val payload: String,
    val storeCard: Boolean,
    val cardType: CardType,
    val cardBrandType: BinCardBrandType?,
    val lastDigits: String,
    val isCredit: Boolean,
    val cardHolderContact: CardHolderContact? = null,
    val cardHolderAddress: CardHolderAddress? = null,
)
