/*
 * Mirrors one stored payment method as the remote source serializes it and maps it to the domain
 * PaymentMethod.
 */
package com.pellavan.app.payment_methods.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod

@kotlinx.serialization.Serializable
data class PaymentMethodDto(
    val key: String?,
    val creationDate: String,
    val cardType: String?,
    val cardNumber: String?,
    val cardExpiryDate: CardExpiryDateDto,
    val cardHolderName: String?,
    val isDefault: Boolean,
) {
    /**
     * Only cardType is parsed here; the expiry date is converted by its own DTO, and the other
     * fields pass through unchanged.
     */
    fun toPaymentMethod(): PaymentMethod {
        return PaymentMethod(
            key,
            creationDate,
            // A missing or empty card type maps to no card type
            if (cardType.isNullOrEmpty()) null else CardType.toCardType(cardType),
            cardNumber,
            cardExpiryDate.toCardExpiryDate(),
            cardHolderName,
            isDefault
        )
    }
}
