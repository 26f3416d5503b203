/*
 * A cabin amenity on a segment, by code and name.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class CabinAmenity(
    val code: String?,
    val name: String?
)
