/*
 * Maps a decoded check-in status payload to domain CheckInData, converting each journey through
 * CheckInJourneyDto.toCheckInJourney.
 */
package com.pellavan.app.shared.check_in.data.remote.model.dto

import com.pellavan.app.shared.check_in.domain.entity.CheckInData
import kotlinx.serialization.Serializable

@Serializable
data class CheckInStatusDataDto(
    val pnr: String?,
    val journeys: List<CheckInJourneyDto>?
) {
    fun toCheckInData(): CheckInData {
        // The pnr is copied as is, and a null journeys list stays null.
        return CheckInData(
            pnr = pnr,
            journeys = journeys?.map { it.toCheckInJourney() }
        )
    }
}
