/*
 * Holds departure times and time-zone data decoded from JSON and passes them unchanged into the
 * domain DepartureTime.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.DepartureTime
import kotlinx.serialization.Serializable

/**
 * scheduledDepartureTime is the only non-nullable field, so a JSON null there fails decoding.
 */
@Serializable
data class DepartureTimeDto(
    val actualDepartureTime: String?,
    val estimatedDepartureTime: String?,
    val rawOffset: String?,
    val scheduledDepartureTime: String,
    val timeZoneId: String?,
    val timeZoneName: String?
) {
    /**
     * Arguments are passed by position, so their order must match DepartureTime's constructor
     * parameters.
     */
    fun toDepartureTime(): DepartureTime = DepartureTime(
        actualDepartureTime,
        estimatedDepartureTime,
        rawOffset,
        scheduledDepartureTime,
        timeZoneId,
        timeZoneName
    )
}
