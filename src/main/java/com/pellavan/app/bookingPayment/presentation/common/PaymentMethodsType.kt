package com.pellavan.app.bookingPayment.presentation.common

/** The payment-method cards of the booking payment screen; the selected one decides how the basket is paid. */
enum class PaymentMethodsType {
    ADD_CREDIT_OR_DEBIT_CARD,
    ADDED_CREDIT_OR_DEBIT_CARD,
    SELECTED_CREDIT_OR_DEBIT_CARD,
    VIVA_CASH,
    DOTERS,
    VOUCHER,
    RAPPI,
    EXTERNAL_PAYMENT,
    UPLIFT,
    OTHER
}
