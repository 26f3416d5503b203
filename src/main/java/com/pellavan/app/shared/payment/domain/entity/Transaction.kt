/*
 * Cash, credits and total as optional Doubles, plus an optional token; Wallet may hold one.
 */
package com.pellavan.app.shared.payment.domain.entity

data class Transaction(val cash: Double?, val credits: Double?, val total: Double?, val token: String?)
