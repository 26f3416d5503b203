/*
 * Maps a decoded status detail to its domain form or to a check-in detail row, converting the raw
 * code string through StatusDetailCode.toStatusDetailCode in both paths.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.CheckInDetailEntity
import com.pellavan.app.enumerations.presentation.StatusDetailCode
import com.pellavan.app.shared.booking.domain.entity.bookingFull.StatusDetail
import kotlinx.serialization.Serializable

@Serializable
data class StatusDetailDto(
    val code: String,
    val description: String?
) {
    fun toStatusDetail(): StatusDetail {
        return StatusDetail(
            code = StatusDetailCode.toStatusDetailCode(code),
            description = description
        )
    }

    /**
     * The caller supplies checkInId, which links the row to its check-in; description is copied as
     * is, null included.
     */
    fun toDBEntity(checkInId: String): CheckInDetailEntity {
        return CheckInDetailEntity(
            code = StatusDetailCode.toStatusDetailCode(code),
            description = description,
            checkInId = checkInId
        )
    }
}
