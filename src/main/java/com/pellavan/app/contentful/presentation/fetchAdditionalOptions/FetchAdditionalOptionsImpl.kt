/*
 * Runs the additional-options use case and exposes its result in two ways: as a suspend Either, or
 * as a LiveData of Status. Both paths go through fetchAdditionalOptionsAsEither, which caches each
 * success in fetchAdditionalOptionsResponse.
 */
package com.pellavan.app.contentful.presentation.fetchAdditionalOptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsFailure
import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsResponse
import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchAdditionalOptionsImpl(private val useCase: FetchAdditionalOptionsUseCase) : FetchAdditionalOptions {
    /**
     * Set only on success, so a later failure leaves the previous answer in place; private set
     * blocks outside writes.
     */
    override var fetchAdditionalOptionsResponse: FetchAdditionalOptionsResponse? = null
        private set

    /**
     * UseCase.None is passed because this use case takes no input.
     */
    override suspend fun fetchAdditionalOptionsAsEither(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse> =
        useCase.run(UseCase.None).onRight { fetchAdditionalOptionsResponse = it }

    override fun fetchAdditionalOptionsAsLiveData(): LiveData<Status<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse>> = liveData(Dispatchers.IO) {
        // Each call builds a new LiveData, and its block runs on Dispatchers.IO once the LiveData
        // is observed.
        emit(Status.Loading())
        fetchAdditionalOptionsAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
