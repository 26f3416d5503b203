/*
 * Exposes the passenger check-in use case in two forms: as LiveData that reports progress and
 * outcome as Status values, or as a suspend call returning the use case's Either. Both forms run
 * the same use case with the given params. Only the LiveData form wraps the call in a flow.
 */
package com.pellavan.app.shared.check_in.presentation.check_in_passenger

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerParams
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerResponse
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class CheckInPassengerImpl(
    private val checkInPassengerUseCase: CheckInPassengerUseCase
) : CheckInPassenger {
    /**
     * The flow runs on Dispatchers.IO once the LiveData gains an active observer, and each new
     * collection calls the use case again.
     */
    override fun checkInPassengerAsLiveData(
        params: CheckInPassengerParams
    ): LiveData<Status<CheckInPassengerFailure, CheckInPassengerResponse>> = flow<Status<CheckInPassengerFailure, CheckInPassengerResponse>> {
        // Loading is emitted before the use case runs, so observers see it before any Failed or
        // Done.
        emit(Status.Loading())
        val result = checkInPassengerUseCase.run(params)
        // A Left result becomes Failed and a Right result becomes Done, each carrying the failure
        // or response as returned by run.
        result.onLeft {
            emit(Status.Failed(it))
        }.onRight {
            emit(Status.Done(it))
        }
    }.asLiveData(Dispatchers.IO)

    /**
     * This path has no Status wrapping, so the caller gets run's Either directly on its own
     * coroutine context.
     */
    override suspend fun checkInPassengerAsEither(
        params: CheckInPassengerParams
    ): Either<CheckInPassengerFailure, CheckInPassengerResponse> =
        checkInPassengerUseCase.run(params)
}
