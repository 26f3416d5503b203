/*
 * Deserializes a booking's check-in block from JSON and converts it to either the domain CheckIn
 * or a CheckInEntity row; both paths turn the raw status text into a CheckInStatusType the same
 * way.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.CheckInEntity
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.CheckIn
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInDto(
    val status: String,
    @SerialName("checkInOpenTime")
    val openTime: String?,
    @SerialName("checkInOpenTimeUtc")
    val openTimeUtc: String?,
    val onlineCheckInAllowed: Boolean,
    val statusDetails: List<StatusDetailDto>?
) {
    /**
     * Open times and status details keep their nulls here.
     */
    fun toCheckIn() = CheckIn(
        CheckInStatusType.toCheckInStatusType(status),
        openTime,
        openTimeUtc,
        onlineCheckInAllowed,
        statusDetails?.map { it.toStatusDetail() }
    )

    /**
     * Missing open times become empty strings, and status details are not carried into the entity.
     */
    fun toDBEntity(journeyId: String) = CheckInEntity(
        status = CheckInStatusType.toCheckInStatusType(status),
        openTime = openTime ?: "",
        checkInOpenTimeUtc = openTimeUtc ?: "",
        onlineCheckInAllowed = onlineCheckInAllowed,
        journeyId = journeyId,
    )
}
