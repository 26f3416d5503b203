/*
 * Inputs for a schedule lookup: dates are plain strings that are not checked here, and endDate and
 * both station flags are optional.
 */
package com.pellavan.app.fares.domain.usecase.availabilitySchedule

data class AvailabilityScheduleParams(
    val startDate: String,
    val originStationCode: String,
    val destinationStationCode: String,
    val endDate: String? = null,
    val isOriginMaacStation: Boolean = false,
    val isDestinationMaacStation: Boolean = false
)
