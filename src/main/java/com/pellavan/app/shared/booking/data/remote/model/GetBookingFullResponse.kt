/*
 * Decodes a JSON envelope by mapping its "data" key to dataDto, a BookingDataDto holding the full
 * booking; the key has no default, so it must be present.
 */
package com.pellavan.app.shared.booking.data.remote.model

import com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull.BookingDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBookingFullResponse(
    @SerialName("data")
    val dataDto: BookingDataDto
)
