/*
 * Maps a Room passenger row to the boarding-pass passenger.
 */
package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.boardingPass.BoardingPassengerEntity

/** The passenger a boarding pass is for. */
data class Passenger(
    val customerNumber: String?,
    val type: String?,
    val fullName: String,
    val isoFullName: String,
    val gender: String?,
    val passengerKey: String?,
) {
    companion object {
        /**
         * Four of the six arguments are String? passed by position, so reordering Passenger's
         * fields would still compile but swap values.
         */
        fun fromDb(entity: BoardingPassengerEntity) =
            Passenger(entity.customerNumber, entity.type, entity.fullName, entity.isoFullName, entity.gender, entity.passengerKey)
    }
}
