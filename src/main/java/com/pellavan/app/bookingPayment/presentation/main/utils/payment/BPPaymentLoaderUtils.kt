package com.pellavan.app.bookingPayment.presentation.main.utils.payment

import androidx.navigation.fragment.findNavController
import com.pellavan.app.bookingPayment.R
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment

/** The payment loader over the payment screen while the payment is processed. */
fun BookingPaymentFragment.showPaymentLoader() {
    val nav = findNavController()
    if (nav.currentDestination?.id == R.id.bookingPaymentFragment) {
        nav.navigate(R.id.action_bookingPaymentFragment_to_paymentProcessLoaderFragment)
    }
}

/** The payment's answer (or failure) has come: the loader closes before the outcome shows. */
fun BookingPaymentFragment.closePaymentLoader() {
    val nav = findNavController()
    if (nav.currentDestination?.id == R.id.paymentProcessLoaderFragment) {
        nav.popBackStack(R.id.paymentProcessLoaderFragment, true)
    }
}
