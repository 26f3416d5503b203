/*
 * Holds one fee option as decoded from remote booking data and maps it to the domain
 * BookingFeeOption, with the nested price and labels converted by their own mappers.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFeeOption
import kotlinx.serialization.Serializable

@Serializable
data class BookingFeeOptionDto(
    val feeCode: String?,
    val name: String?,
    val journeyKey: String?,
    val segmentKey: String?,
    val passengerKey: String?,
    val price: PriceDto,
    val includedInFare: Boolean,
    val includedForPassenger: Boolean,
    val labels: List<LabelDto>?,
) {
    /**
     * Copies each field unchanged; a null labels list stays null rather than becoming an empty
     * list.
     */
    fun toBookingFeeOption() = BookingFeeOption(
        feeCode = feeCode,
        name = name,
        journeyKey = journeyKey,
        segmentKey = segmentKey,
        passengerKey = passengerKey,
        price = price.toPrice(),
        includedInFare = includedInFare,
        includedForPassenger = includedForPassenger,
        labels = labels?.map { it.toLabel() }
    )
}
