/*
 * The seat number and brand that a travel charge refers to.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class TravelChargeDetail(
    val seatNumber: String?,
    val seatBrand: String?
)
