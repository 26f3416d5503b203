package com.pellavan.app.cart.presentation.adapter.model

/** One line of a charge group: its name, amount and how many. */
data class ChargeDetailsData(
    val name: String,
    val amount: String,
    val quantity: String?,
    val isDiscount: Boolean = false,
    val isGuestFeeNotification: Boolean = false,
    val isATaxDetailApplied: Boolean = false,
)
