/*
 * Decodes an arrival-time payload and converts it to the domain ArrivalTime, passing every field
 * through unchanged.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.ArrivalTime
import kotlinx.serialization.Serializable

@Serializable
data class ArrivalTimeDto(
    val actualArrivalTime: String?,
    val estimatedArrivalTime: String?,
    val rawOffset: String?,
    val scheduledArrivalTime: String,
    val timeZoneId: String?,
    val timeZoneName: String?
) {
    fun toArrivalTime(): ArrivalTime{
        // Arguments are positional, so they must stay in the order of ArrivalTime's constructor; a
        // mismatch between same-typed strings would swap values silently.
        return ArrivalTime(
            actualArrivalTime,
            estimatedArrivalTime,
            rawOffset,
            scheduledArrivalTime,
            timeZoneId,
            timeZoneName
        )
    }
}
