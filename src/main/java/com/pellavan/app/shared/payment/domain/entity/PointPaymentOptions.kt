/*
 * A points option: an id, an amount, a whole point count and an exchange rate.
 */
package com.pellavan.app.shared.payment.domain.entity

data class PointPaymentOptions(val id: Int, val amount: Double, val pointAmount: Int, val exchangeRate: Double)
