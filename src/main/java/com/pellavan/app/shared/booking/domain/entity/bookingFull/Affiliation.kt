/*
 * Code, level and id of an affiliation, as BookingPassenger lists it.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class Affiliation(
    val code: String?,
    val level: String?,
    val id: String?
)
