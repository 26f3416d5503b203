/*
 * Amounts of one bundle price; each may be missing.
 */
package com.pellavan.app.bundles.domain.entity.bundles

data class Price(
    val amount: Double?,
    val taxAmount: Double?,
    val earnedPoints: Double?,
    val cashBackValue: Double?,
    val pointAmount: Double?
)
