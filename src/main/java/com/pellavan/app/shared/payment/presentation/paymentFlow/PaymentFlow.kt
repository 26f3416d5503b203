package com.pellavan.app.shared.payment.presentation.paymentFlow

/**
 * The payment-flow delegate that view models mix in (`PaymentFlow by params.paymentFlow`). Written by
 * the trips part where its callers import it; no caller in the build calls a member of it yet, so it
 * has none (the payment part adds them with their callers).
 */
interface PaymentFlow

class PaymentFlowImpl : PaymentFlow
