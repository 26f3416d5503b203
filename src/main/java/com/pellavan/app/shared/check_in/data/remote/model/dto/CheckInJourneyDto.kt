/*
 * Converts a decoded check-in journey into the domain CheckInJourney, turning the raw status text
 * into a CheckInStatusType and mapping each status detail and passenger through its own converter.
 */
package com.pellavan.app.shared.check_in.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.shared.check_in.domain.entity.CheckInJourney
import kotlinx.serialization.Serializable

@Serializable
data class CheckInJourneyDto(
    val journeyKey: String?,
    val status: String,
    val statusDetails: List<StatusDetailDto>?,
    val passengers: List<PassengerDto>?
) {
    fun toCheckInJourney(): CheckInJourney {
        val checkInStatusType = CheckInStatusType.toCheckInStatusType(status)
        // Absent statusDetails or passengers lists stay null rather than becoming empty lists.
        return CheckInJourney(
            journeyKey = journeyKey,
            status = checkInStatusType,
            statusDetails = statusDetails?.map { it.toStatusDetail() },
            passengers = passengers?.map { it.toPassenger() }
        )
    }
}
