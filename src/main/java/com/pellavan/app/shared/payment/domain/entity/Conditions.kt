/*
 * Payment limits: a minimum amount as a Double and the minutes allowed to pay.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Conditions(
    val minimumAmount: Double,
    val minutesToPay: Int
)
