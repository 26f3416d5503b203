/*
 * Holds a seat record decoded by kotlinx.serialization and turns it into the domain Seat, copying
 * the plain fields and converting the type and brand strings and each label.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import kotlinx.serialization.Serializable

@Serializable
data class SeatDto(
    val column: String?,
    val row: Int,
    val seatNumber: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val type: String,
    val brand: String?,
    val labels: List<LabelDto>?
) {
    /**
     * A null labels list stays null in the Seat rather than becoming empty, and brand is passed to
     * toBrandType even when null.
     */
    fun toSeat(): Seat {
        return Seat(
            column = column,
            row = row,
            seatNumber = seatNumber,
            segmentKey = segmentKey,
            passengerKey = passengerKey,
            type = SeatType.toSeatType(type),
            brand = BrandType.toBrandType(brand),
            labels = labels?.map { it.toLabel() }
        )
    }
}
