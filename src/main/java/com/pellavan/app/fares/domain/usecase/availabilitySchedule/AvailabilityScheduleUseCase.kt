/*
 * Runs a schedule lookup through FaresRepository: run passes its nullable params unchanged to
 * fetchAvailabilitySchedule, so the repository handles any null, and returns its Either as is.
 */
package com.pellavan.app.fares.domain.usecase.availabilitySchedule

import com.pellavan.app.fares.domain.FaresRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AvailabilityScheduleUseCase(private val repository: FaresRepository) :
    UseCase<AvailabilityScheduleFailure, AvailabilityScheduleParams?, AvailabilityScheduleResponse>() {
    override suspend fun run(params: AvailabilityScheduleParams?): Either<AvailabilityScheduleFailure, AvailabilityScheduleResponse> {
        return repository.fetchAvailabilitySchedule(params)
    }
}
