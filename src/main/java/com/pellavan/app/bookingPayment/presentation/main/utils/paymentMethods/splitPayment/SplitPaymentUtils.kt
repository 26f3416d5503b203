package com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.splitPayment

import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment

/**
 * Drops the VivaCash or Doters split (the basket total changed under it): the amounts to redeem
 * are cleared, so the card pays the whole basket; the methods are shown again.
 */
fun BookingPaymentFragment.deleteSplitPayment() {
    sharedViewModel.vivaCashData.setSavedVivaCashData(false)
    sharedViewModel.dotersData.setSavedDotersData(false)
    bookingPaymentViewModel.splitAmount = 0.0
}
