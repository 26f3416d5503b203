/*
 * Carries a serialized travel time (scheduled local and UTC strings, plus optional estimated,
 * actual, offset and zone fields) and maps it one-to-one into the domain TravelTime.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelTime
import kotlinx.serialization.Serializable

@Serializable
data class TravelTimeDto(
    val scheduled: String,
    val scheduledUtc: String,
    val estimated: String?,
    val actual: String?,
    val rawOffset: Int?,
    val timeZoneId: String?,
    val timeZoneName: String?
) {
    /**
     * Copies every field unchanged, so nullable values stay null.
     */
    fun toTravelTime() = TravelTime(
        scheduled = scheduled,
        scheduledUtc = scheduledUtc,
        estimated = estimated,
        actual = actual,
        rawOffset = rawOffset,
        timeZoneName = timeZoneName,
        timeZoneId = timeZoneId,
    )
}
