/*
 * Holds a seat's number and brand read from the JSON keys "SeatNumber" and "SeatBrand", and maps
 * them to the domain TravelChargeDetail.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelChargeDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent; the field then defaults to null.
 */
@Serializable
data class TravelChargeDetailDto(
    @SerialName("SeatNumber")
    val seatNumber: String?=null,
    @SerialName("SeatBrand")
    val seatBrand: String?=null
) {
    /**
     * Copies both fields unchanged, so nulls reach the domain entity.
     */
    fun toTravelChargeDetail() = TravelChargeDetail(
        seatNumber = seatNumber,
        seatBrand = seatBrand
    )
}
