package com.pellavan.app.bookingPayment.presentation.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavan.app.bookingPayment.R

/** The payment screen's directions its callers use: the TUA sheet, told whether the fee is already in the basket. */
class BookingPaymentFragmentDirections private constructor() {
    private data class ActionBookingPaymentFragmentToTuaPaymentFragment(val isTuaAddedFlow: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_bookingPaymentFragment_to_tuaPaymentFragment
        override fun getArguments(): Bundle = Bundle().apply { putBoolean("isTuaAdded", isTuaAddedFlow) }
    }

    companion object {
        fun actionBookingPaymentFragmentToTuaPaymentFragment(isTuaAddedFlow: Boolean): NavDirections =
            ActionBookingPaymentFragmentToTuaPaymentFragment(isTuaAddedFlow)
    }
}
