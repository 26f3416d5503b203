/*
 * Cost of an option as amount, points, tax and cash back, all Doubles.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Fee(val amount: Double, val pointAmount: Double, val taxAmount: Double, val cashBackValue: Double)
