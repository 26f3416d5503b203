package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A null iconColor skips tinting. isLastItem drops the trailing margin.
 */
data class ReservationSummaryItemData(
    @DrawableRes
    val icon: Int,
    val title: String,
    @ColorRes
    val iconColor: Int? = null,
    val isLastItem: Boolean = false
)
