/*
 * Serializable transfer object for a check-in detail status, turned into the domain StatusDetail.
 */
package com.pellavan.app.shared.check_in.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.CheckInDetailStatusType
import com.pellavan.app.shared.check_in.domain.entity.StatusDetail
import kotlinx.serialization.Serializable

@Serializable
data class StatusDetailDto(
    val code: String,
    val description: String?
) {
    /**
     * Maps the code through CheckInDetailStatusType.toDetailStatus; the nullable description is
     * passed unchanged.
     */
    fun toStatusDetail() = StatusDetail(
        CheckInDetailStatusType.toDetailStatus(code), description
    )
}
