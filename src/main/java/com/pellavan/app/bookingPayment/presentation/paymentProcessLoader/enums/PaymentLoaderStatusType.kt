package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.enums

/** The outcome the payment loader shows: the success or the declined modal. */
enum class PaymentLoaderStatusType {
    PAYMENT_SUCCESS_STATUS,
    PAYMENT_ERROR_STATUS
}
