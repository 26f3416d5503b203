/*
 * A seat's price amount and the points it earns.
 */
package com.pellavan.app.seats.domain.model

import java.io.Serializable

data class Amount(
    val amount: Double,
    val earnedPoints: Double
) : Serializable
