/*
 * Implements LogOut over LogOutUseCase. The Either form builds LogOutParams from the flag, and the
 * LiveData form wraps it on Dispatchers.IO. Observers therefore see Loading, then one Failed or
 * Done. A fresh LiveData comes back from each call.
 */
package com.pellavan.app.shared.authentication.presentation.logOut

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutFailure
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutParams
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutResponse
import com.pellavan.app.shared.authentication.domain.useCase.logOut.LogOutUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class LogOutImpl(
    private val logOutUseCase: LogOutUseCase
) : LogOut {

    /**
     * Wraps the flag in LogOutParams, so callers never build the params themselves.
     */
    override suspend fun logOutAsEither(isAnonymous: Boolean): Either<LogOutFailure, LogOutResponse> =
        logOutUseCase.run(LogOutParams(isAnonymous))

    override fun logOutAsLiveData(isAnonymous: Boolean): LiveData<Status<LogOutFailure, LogOutResponse>> =
        liveData(Dispatchers.IO) {
            // Emitted first, so observers see progress before the log-out request is made.
            emit(Status.Loading())
            // Exactly one of the two branches emits, because Either holds only Left or Right.
            logOutAsEither(isAnonymous)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
