/*
 * Logs three purchase-flow events: co-brand card benefit views or actions, a confirmed co-brand
 * card purchase, and the booking purchase. Each function fills a Bundle and logs it under an event
 * name. The two purchase events read the basket id, and the booking purchase also reads the
 * amount, from the payment view model.
 */
package com.pellavan.app.bookingPayment.presentation.analytics

import android.os.Bundle
import com.pellavan.app.bookingPayment.presentation.analytics.model.SendCoBrandAnalyticParams
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentViewModel

/** Firebase events of the booking payment screen. */
object BookingPaymentAnalytics {

    fun sendCoBrandAnalytic(sendCoBrandParams: SendCoBrandAnalyticParams) = with(sendCoBrandParams) {
        analyticsManager.logEvent("cobrand_benefits", Bundle().apply {
            putString("event_type", eventType)
            // Only two card values are sent: viva_plus when the flag is set and viva otherwise.
            putString("card", if (isCoBrandVivaPlus) "viva_plus" else "viva")
            // A null fare is stored as a null string. The action key, by contrast, is left out
            // entirely when action is null.
            putString("fare", bookingFare?.toString())
            putBoolean("is_view", isView)
            putBoolean("from_modal", isFromModal)
            action?.let { putString("action", it) }
        })
    }

    fun sendCoBrandConfirmedPurchaseAnalytic(viewModel: BookingPaymentViewModel, isVivaPlus: Boolean) {
        viewModel.analyticsManager.logEvent("cobrand_purchase", Bundle().apply {
            putString("card", if (isVivaPlus) "viva_plus" else "viva")
            putString("transaction_id", viewModel.basketId)
        })
    }

    fun sendPurchaseAnalytics(
        viewModel: BookingPaymentViewModel,
        paymentMethod: PaymentMethodsType,
        vivaCashAmount: Double,
        dotersAmount: Double,
    ) {
        viewModel.analyticsManager.logEvent("purchase", Bundle().apply {
            putString("transaction_id", viewModel.basketId)
            // The enum constant's name in lower case, so VIVA_CASH is sent as viva_cash.
            putString("payment_type", paymentMethod.name.lowercase())
            putDouble("value", viewModel.amountToPay)
            putDouble("viva_cash", vivaCashAmount)
            putDouble("doters", dotersAmount)
        })
    }
}
