package com.pellavan.app.bookingPayment.presentation.common.sharedViewModel

import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.PaymentType

/** A wallet, points or voucher amount covers part of the basket and a card the rest. */
fun BookingPaymentSharedViewModel.isSplitPayment(): Boolean =
    currentPaymentMethodSelected.value in listOf(PaymentMethodsType.VIVA_CASH, PaymentMethodsType.DOTERS, PaymentMethodsType.VOUCHER) &&
        secondaryPaymentMethodSelected.value != null

fun BookingPaymentSharedViewModel.isCashPayment(): Boolean =
    currentPaymentMethodSelected.value == PaymentMethodsType.EXTERNAL_PAYMENT

/** The card that pays: the new card typed in, else the stored card chosen. */
fun BookingPaymentSharedViewModel.getCardType(): CardType? = when (getCardPaymentTypeSelected()) {
    PaymentType.CARD_PAYMENT -> newCard?.cardType
    PaymentType.STORED_PAYMENT -> storeCardSelect.value?.cardType
    else -> null
}

fun BookingPaymentSharedViewModel.getCardNumber(): String? = when (getCardPaymentTypeSelected()) {
    PaymentType.CARD_PAYMENT -> newCard?.lastDigits
    PaymentType.STORED_PAYMENT -> storeCardSelect.value?.cardNumber?.takeLast(4)
    else -> null
}
