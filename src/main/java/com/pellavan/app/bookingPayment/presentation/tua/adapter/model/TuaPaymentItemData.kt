package com.pellavan.app.bookingPayment.presentation.tua.adapter.model

/** One row of the TUA (airport use tax) sheet: the flight it is for and its fee, formatted, with the currency code. */
data class TuaPaymentItemData(
    val title: String,
    val price: String,
    val currencyCode: String,
)
