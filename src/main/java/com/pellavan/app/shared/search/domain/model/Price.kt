/*
 * Carries five nullable price figures as plain data, with no logic.
 */
package com.pellavan.app.shared.search.domain.model

data class Price(
    val amount: Double?,
    val taxAmount: Double?,
    val earnedPoints: Double?,
    val cashBackValue: Double?,
    val pointAmount: Double?
)
