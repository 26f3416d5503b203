package com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.card

import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment

/** The CVV typed in the capsule of the card that pays. */
fun BookingPaymentFragment.getCvv(): String? =
    binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesEtCvv.text?.toString()
