/*
 * Passes the params straight to CheckInRepository.checkInPassenger and returns that Either
 * unchanged. run adds no checks or mapping of its own.
 */
package com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger

import com.pellavan.app.shared.check_in.domain.CheckInRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class CheckInPassengerUseCase(private val repository: CheckInRepository) :
    UseCase<CheckInPassengerFailure, CheckInPassengerParams, CheckInPassengerResponse>() {
    override suspend fun run(params: CheckInPassengerParams): Either<CheckInPassengerFailure, CheckInPassengerResponse> =
        repository.checkInPassenger(params)
}
