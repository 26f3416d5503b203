package com.pellavan.app.bookingPayment.presentation.tua.adapter.model

/** One row of the TUA (airport use tax) price list: who or what it is for and its price with currency. */
data class TuaPaymentItemData(
    val title: String,
    val amountWithCurrency: String,
)
