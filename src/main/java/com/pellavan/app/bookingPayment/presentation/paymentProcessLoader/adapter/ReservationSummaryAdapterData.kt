/*
 * Holds the sizes and text style shared by every row the adapter binds.
 */
package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter

data class ReservationSummaryAdapterData(
    val spaceBetweenItems: Int,
    val iconWidth: Int,
    val iconHeight: Int,
    val textColor: Int,
    val textStyle: Int,
)
