/*
 * Wraps the list of AvailableDates returned by a schedule lookup.
 */
package com.pellavan.app.fares.domain.usecase.availabilitySchedule

import com.pellavan.app.fares.domain.entity.AvailableDates

data class AvailabilityScheduleResponse(val listOfSchedule: List<AvailableDates>)
