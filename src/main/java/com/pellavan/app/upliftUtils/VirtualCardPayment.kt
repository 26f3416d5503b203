package com.pellavan.app.upliftUtils

import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.CardPayload
import com.pellavan.app.shared.payment.domain.entity.ExpiryDate
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.ralletia.sdk.model.pub.ULPMVirtualCard
import kotlinx.serialization.json.Json

/**
 * The pay-monthly checkout's virtual card as the card the payment API takes: a card payment, not
 * stored (the card is for this booking only). The card carries no holder name.
 */
fun ULPMVirtualCard.toNewCard(): NewCard {
    val type = CardType.entries.firstOrNull { it.name.equals(cardType, ignoreCase = true) } ?: CardType.UNKNOWN
    return NewCard(
        paymentType = PaymentType.CARD_PAYMENT.toString(),
        holder = CardHolderName(null, null),
        payload = Json.encodeToString(
            CardPayload.serializer(),
            CardPayload(type.toString(), cardNumber, ExpiryDate(expirationMonth.toInt().toString(), expirationYear)),
        ),
        storeCard = false,
        cardType = type,
        cardBrandType = null,
        lastDigits = cardNumber.takeLast(4),
        isCredit = true,
    )
}
