/*
 * Deserializes a schedule response that holds the list of available dates as AvailableDatesDto
 * entries.
 */
package com.pellavan.app.fares.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityScheduleDataDto(
    val availableDates: List<AvailableDatesDto>
)
