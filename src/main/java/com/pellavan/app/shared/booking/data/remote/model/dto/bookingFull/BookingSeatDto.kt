/*
 * Serializable holder for a booking's seats and seat fees, mapped to the domain BookingSeat by
 * converting each list element.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSeat
import kotlinx.serialization.Serializable

@Serializable
data class BookingSeatDto(
    val seats: List<SeatDto>?,
    val seatFees: List<FeeDto>?,
) {
    /**
     * A null list stays null rather than becoming empty, and an empty list maps to an empty list.
     */
    fun toBookingSeat(): BookingSeat {
        return BookingSeat(
            seats = this.seats?.map { seatDto -> seatDto.toSeat() },
            seatFees = this.seatFees?.map { feeDto -> feeDto.toFee() }
        )
    }
}
