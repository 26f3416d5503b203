package com.pellavan.app.shared.payment.domain.useCase.processPayment

import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.shared.payment.domain.entity.BankOptionInput
import com.pellavan.app.shared.payment.domain.entity.CardHolderAddress
import com.pellavan.app.shared.payment.domain.entity.CardHolderContact
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.Parameters

/** data is the card payload (new card JSON, or stored key and CVV). */
data class ProcessPaymentParams(
    val basketId: String,
    val paymentType: PaymentType,
    val cardHolderName: CardHolderName? = null,
    val cardHolderContact: CardHolderContact? = null,
    val cardHolderAddress: CardHolderAddress? = null,
    val data: String? = null,
    val storeCard: Boolean? = null,
    val needToGenerate3DS: Boolean = false,
    val bankOptionInput: BankOptionInput? = null,
    val amount: Double,
    val currency: String? = null,
    val paymentStatusUrl: String? = null,
    val parameters: List<Parameters>? = null,
)
