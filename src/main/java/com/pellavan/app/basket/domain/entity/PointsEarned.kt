/*
 * Total points a passenger earned, as a whole number.
 */
package com.pellavan.app.basket.domain.entity

data class PointsEarned(
    val totalPointsEarned: Int
)
