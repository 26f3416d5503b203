/*
 * Implements FetchAccountTerm on top of FetchAccountTermUseCase. The LiveData form calls the
 * Either form, so both share one path to the repository and report the same failures.
 */
package com.pellavan.app.account.presentation.fetchAccountTerm

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermFailure
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermParams
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermResponse
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchAccountTermImpl(
    private val fetchAccountTermUseCase: FetchAccountTermUseCase
) : FetchAccountTerm {

    /**
     * Returns the use case's Either as is, without switching dispatcher here.
     */
    override suspend fun fetchAccountTermAsEither(params: FetchAccountTermParams): Either<FetchAccountTermFailure, FetchAccountTermResponse> =
        fetchAccountTermUseCase.run(params)

    /**
     * Creates a new LiveData per call. The androidx builder runs its block on Dispatchers.IO once
     * the LiveData is observed and does not run it again after it completes.
     */
    override fun fetchAccountTermAsLiveData(params: FetchAccountTermParams): LiveData<Status<FetchAccountTermFailure, FetchAccountTermResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // Right holds the terms list. Because an Either has only one side, exactly one of
            // Failed or Done follows Loading.
            fetchAccountTermAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
