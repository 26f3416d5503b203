/*
 * A payment value as a Double with an optional currency code.
 */
package com.pellavan.app.basket.domain.entity

data class PaymentAmount(
    val value: Double,
    val currencyCode: String?
)
