package com.pellavan.app.shared.payment.presentation.paymentFlow

/**
 * State of a payment started from another flow, kept across the screens of the app: whether check-in has to open once
 * the payment is completed (set by the flow that starts the payment, activated by the completed screen, read and
 * cleared by My Trips).
 */
interface PaymentFlow {
    var requiredOpenCheckIn: Boolean
    val openCheckIn: OpenCheckIn?
    fun activateOpenCheckIn()
    fun clearPaymentFlow()
}

/** Check-in to open after a completed payment. */
data class OpenCheckIn(val requiredOpenCheckIn: Boolean)

/** One instance for the app (Koin single), so every view model that delegates to it sees the same state. */
class PaymentFlowImpl : PaymentFlow {
    override var requiredOpenCheckIn: Boolean = false
    override var openCheckIn: OpenCheckIn? = null
        private set

    override fun activateOpenCheckIn() {
        openCheckIn = OpenCheckIn(requiredOpenCheckIn = true)
    }

    override fun clearPaymentFlow() {
        requiredOpenCheckIn = false
        openCheckIn = null
    }
}
