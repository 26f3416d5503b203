/*
 * Implements AcceptTerm on top of AcceptTermUseCase. The Either form runs the use case once, and
 * the LiveData form wraps that same call, so observers see a loading state followed by its
 * outcome.
 */
package com.pellavan.app.account.presentation.acceptTerm

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermFailure
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermParams
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermResponse
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class AcceptTermImpl(
    private val acceptTermUseCase: AcceptTermUseCase
) : AcceptTerm {

    /**
     * Calls run directly in the caller's coroutine; this method does not switch dispatcher itself.
     */
    override suspend fun acceptTermAsEither(params: AcceptTermParams): Either<AcceptTermFailure, AcceptTermResponse> =
        acceptTermUseCase.run(params)

    override fun acceptTermAsLiveData(params: AcceptTermParams): LiveData<Status<AcceptTermFailure, AcceptTermResponse>> =
        liveData(Dispatchers.IO) {
            // Emitted before the call so observers can show progress while the use case runs on
            // the IO dispatcher.
            emit(Status.Loading())
            acceptTermAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
