/*
 * Exposes FetchBinUseCase in two shapes: a direct Either for coroutines, and a LiveData on
 * Dispatchers.IO that emits Loading and then one Failed or Done.
 */
package com.pellavan.app.shared.payment.presentation.fetchBin

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinResponse
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinParams
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class FetchBinImpl(private val useCase: FetchBinUseCase) : FetchBin {

    /**
     * Wraps the raw string in FetchBinParams; nothing is cached.
     */
    override suspend fun fetchBinAsEither(params: String): Either<FetchBinFailure, FetchBinResponse> = useCase.run(FetchBinParams(params))

    override fun fetchBinAsLiveData(params: String): LiveData<Status<FetchBinFailure, FetchBinResponse>> = flow<Status<FetchBinFailure, FetchBinResponse>> {
        // Sent before the call, so the observer sees progress while the call runs.
        emit(Status.Loading())
        // Exactly one of the two branches emits, depending on which side the Either holds.
        useCase.run(FetchBinParams(params))
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }.asLiveData(Dispatchers.IO)
}
