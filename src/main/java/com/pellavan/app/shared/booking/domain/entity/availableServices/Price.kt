/*
 * An amount together with the points it earns, both as Doubles.
 */
package com.pellavan.app.shared.booking.domain.entity.availableServices

data class Price(
    val amount: Double,
    val earnedPoints: Double
)
