/*
 * Scheduled local and UTC times are required; estimated, actual and time-zone fields may be null.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class TravelTime(
    val scheduled: String,
    val scheduledUtc: String,
    val estimated: String?,
    val actual: String?,
    val rawOffset: Int?,
    val timeZoneName: String?,
    val timeZoneId: String?
)
