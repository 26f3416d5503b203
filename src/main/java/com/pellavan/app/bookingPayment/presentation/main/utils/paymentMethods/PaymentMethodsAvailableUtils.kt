package com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods

import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.enumerations.presentation.PaymentType

/**
 * Keeps what the basket's available payment methods say for the split payments: the amount still
 * to pay and the least VivaCash amount that can be redeemed.
 */
fun BookingPaymentFragment.saveDataFromMethodsAvailable() {
    sharedViewModel.saveTotalBalanceUpdate(bookingPaymentViewModel.amountToPay + bookingPaymentViewModel.splitAmount)
    bookingPaymentViewModel.paymentMethods.firstOrNull { it.type == PaymentType.VIVA_CASH }?.conditions?.let {
        sharedViewModel.vivaCashData.minAmount = it.minimumAmount.toInt()
    }
}
