/*
 * Decodes a serialized passenger record and maps it to the domain Passenger, copying keys, type
 * code and points and reformatting names with toPascalCase.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Passenger
import com.pellavan.app.extension.toPascalCase
import kotlinx.serialization.Serializable

@Serializable
data class PassengerDto(
    val associatePassengerKey: String?,
    val passengerKey: String?,
    val passengerTypeCode: String?,
    val firstName: String?,
    val lastName: String?,
    val pointsEarned: PointsEarnedDto?
) {
    /**
     * Null names or points stay null, since each conversion runs only through a safe call.
     */
    fun toPassenger(): Passenger = Passenger(
        associatePassengerKey = this.associatePassengerKey,
        passengerKey = this.passengerKey,
        passengerTypeCode = this.passengerTypeCode,
        firstName = this.firstName?.toPascalCase(),
        lastName = this.lastName?.toPascalCase(),
        pointsEarned = this.pointsEarned?.toPointsEarned()
    )
}
