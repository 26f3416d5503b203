/*
 * Serializable envelope whose one required data field carries the schedule availability payload.
 */
package com.pellavan.app.fares.data.dataSource.remote.model

import com.pellavan.app.fares.data.dataSource.remote.model.dto.AvailabilityScheduleDataDto
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityScheduleResponseDto(
    val data: AvailabilityScheduleDataDto,
)
