/*
 * A basket traveller: keys, names and earned points, each possibly null.
 */
package com.pellavan.app.basket.domain.entity

data class Passenger(
    val associatePassengerKey: String?,
    val passengerKey: String?,
    val passengerTypeCode: String?,
    val firstName: String?,
    val lastName: String?,
    val pointsEarned: PointsEarned?
)
