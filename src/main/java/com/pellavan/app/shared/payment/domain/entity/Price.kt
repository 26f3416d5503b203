/*
 * A single Double amount; AddSplitPaymentResponse uses it for what is left to pay.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Price(val amount: Double)
