/*
 * Contract for fetching the availability schedule and low fares remotely. Each suspend call takes
 * non-null params and returns an Either, with that call's own failure type on the left and its
 * response on the right.
 */
package com.pellavan.app.fares.data.dataSource

import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresFailure
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresResponse
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleFailure
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleResponse
import dev.bralevik.libs.core.domain.Either

interface FaresRemoteDataSource {
    /**
     * Params are non-null here, so the repository unwraps its nullable params before calling.
     */
    suspend fun fetchAvailabilitySchedule(params: AvailabilityScheduleParams): Either<AvailabilityScheduleFailure, AvailabilityScheduleResponse>
    suspend fun fetchAvailabilityLowFares(params: AvailabilityLowFaresParams): Either<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse>
}
