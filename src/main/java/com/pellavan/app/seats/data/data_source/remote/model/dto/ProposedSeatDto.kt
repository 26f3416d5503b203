/*
 * Serializable seat proposal for one passenger, mapped to the domain SimpleSeat.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import com.pellavan.app.seats.domain.model.SimpleSeat
import kotlinx.serialization.Serializable

@Serializable
data class ProposedSeatDto(val passengerKey: String, val seatKey: String, val seatNumber: String) {
    fun toDomainModule(): SimpleSeat {
        // Splits seatNumber at its last character: "12C" gives "C" and 12; a prefix that is not
        // numeric makes toInt throw.
        return SimpleSeat(
            seatNumber,
            seatNumber.takeLast(1),
            seatNumber.dropLast(1).toInt(),
            seatKey,
            passengerKey
        )
    }
}
