/*
 * Wraps FaresRepository.fetchAvailabilityLowFares as a suspendable use case: run hands its
 * possibly null params straight to the repository and returns the repository's Either of failure
 * or response unchanged.
 */
package com.pellavan.app.fares.domain.usecase.availabilityLowFares

import com.pellavan.app.fares.domain.FaresRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AvailabilityLowFaresUseCase(private val repository: FaresRepository) :
    UseCase<AvailabilityLowFaresFailure, AvailabilityLowFaresParams?, AvailabilityLowFaresResponse>() {
    override suspend fun run(params: AvailabilityLowFaresParams?): Either<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse> {
        return repository.fetchAvailabilityLowFares(params)
    }
}
