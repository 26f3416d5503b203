package com.pellavan.app.bookingPayment.presentation.main.utils.model

import android.content.Context

/** What the payment screen's tap targets do (BookingPaymentActionsUtils.setUpActions). */
internal data class SetUpBookingPaymentActionsParams(
    val context: Context,
    val navigateToTuaFragment: () -> Unit,
    val refreshInitialPaymentMethods: () -> Unit,
    val navigateToZIPPModal: () -> Unit,
    val navigateToCart: () -> Unit,
    val onPayButtonTapped: () -> Unit
)
