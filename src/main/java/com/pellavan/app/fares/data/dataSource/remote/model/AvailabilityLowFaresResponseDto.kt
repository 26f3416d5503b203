/*
 * Serializable envelope whose one required data field carries the low-fare availability payload.
 */
package com.pellavan.app.fares.data.dataSource.remote.model

import com.pellavan.app.fares.data.dataSource.remote.model.dto.AvailabilityLowFareDataDto
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityLowFaresResponseDto(
    val data: AvailabilityLowFareDataDto,
)
