/*
 * Fetches the available payment methods and keeps the last successful answer in a property that
 * the interface exposes read-only. The LiveData path goes through the Either path, so both fill
 * that cache.
 */
package com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableResponse
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class FetchMethodsAvailableImpl(private val useCase: FetchMethodsAvailableUseCase) : FetchMethodsAvailable {

    /**
     * Null until a call succeeds; a failed call leaves the previous answer in place.
     */
    override var fetchMethodsAvailableResponse: FetchMethodsAvailableResponse? = null

    /**
     * Only a Right overwrites the cached answer, and it does so before the answer is returned.
     */
    override suspend fun fetchMethodsAvailableAsEither(params: String): Either<FetchMethodsAvailableFailure, FetchMethodsAvailableResponse> =
        useCase.run(params).onRight { fetchMethodsAvailableResponse = it }

    override fun fetchMethodsAvailableAsLiveData(params: String): LiveData<Status<FetchMethodsAvailableFailure, FetchMethodsAvailableResponse>> = flow<Status<FetchMethodsAvailableFailure, FetchMethodsAvailableResponse>> {
        emit(Status.Loading())
        // Going through fetchMethodsAvailableAsEither rather than the use case keeps the cache in
        // step with what the observer sees.
        fetchMethodsAvailableAsEither(params)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }.asLiveData(Dispatchers.IO)
}
