/*
 * Wraps RestoreSessionUseCase for view models. The Either form forwards params to run unchanged.
 * The LiveData form runs that same call on Dispatchers.IO, emitting Loading and then Failed for a
 * Left or Done for a Right.
 */
package com.pellavan.app.shared.authentication.presentation.restoreSession

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionFailure
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionParams
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionResponse
import com.pellavan.app.shared.authentication.domain.useCase.restoreSession.RestoreSessionUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/**
 * Holds only the use case and keeps no state between calls.
 */
class RestoreSessionImpl(
    private val restoreSessionUseCase: RestoreSessionUseCase
) : RestoreSession {

    override suspend fun restoreSessionAsEither(params: RestoreSessionParams): Either<RestoreSessionFailure, RestoreSessionResponse> =
        restoreSessionUseCase.run(params)

    /**
     * Each call yields its own LiveData, whose block starts when an observer becomes active.
     */
    override fun restoreSessionAsLiveData(params: RestoreSessionParams): LiveData<Status<RestoreSessionFailure, RestoreSessionResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // An exception from run is not caught, so observers keep Loading as their last status.
            restoreSessionAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
