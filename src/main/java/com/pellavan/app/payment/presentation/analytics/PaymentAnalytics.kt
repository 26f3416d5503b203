package com.pellavan.app.payment.presentation.analytics

import com.pellavan.app.analytics.presentation.events.firebase.pushPayButtonEvent
import com.pellavan.app.payment.presentation.PaymentFragment

/** The payment screen closed from its toolbar: the payment (an upsell after booking) was cancelled. */
internal fun PaymentFragment.sendCancelUpsellAnalytic() {
    paymentViewModel.analyticsManager.pushPayButtonEvent(
        eventId = "cancel_upsell",
        pnr = paymentViewModel.getBasketResponse?.data?.travel?.pnr,
        event = "payment",
        screenName = getAnalyticsScreenName(),
    )
}
