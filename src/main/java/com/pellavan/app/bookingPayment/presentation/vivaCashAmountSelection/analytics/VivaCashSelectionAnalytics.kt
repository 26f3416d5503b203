package com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.analytics

import android.os.Bundle
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionViewModel

/** Firebase event of the VivaCash amount screen: what the payer did, with the amount chosen. */
fun VivaCashAmountSelectionViewModel.sendVivaCashSelectionAnalytic(action: String) {
    analyticsManager.logEvent("viva_cash_selection", Bundle().apply {
        putString("action", action)
        putDouble("amount", currentAmount)
        putString("currency", currency)
    })
}
