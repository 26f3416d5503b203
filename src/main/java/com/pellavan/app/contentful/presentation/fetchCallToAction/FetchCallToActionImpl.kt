/*
 * Runs the call-to-action use case with caller-supplied params and reports the outcome as an
 * Either or as LiveData statuses. The LiveData path goes through fetchCallToActionAsEither, so it
 * also refreshes the cached fetchCallToActionResponse on success.
 */
package com.pellavan.app.contentful.presentation.fetchCallToAction

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionFailure
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionParams
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionResponse
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchCallToActionImpl(private val useCase: FetchCallToActionUseCase) : FetchCallToAction {
    override var fetchCallToActionResponse: FetchCallToActionResponse? = null
        private set

    /**
     * The params go to the use case unchanged. The cache keeps only the latest success, whichever
     * params produced it.
     */
    override suspend fun fetchCallToActionAsEither(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse> =
        useCase.run(params).onRight { fetchCallToActionResponse = it }

    /**
     * The block starts when the LiveData gets an active observer and runs on the IO dispatcher.
     */
    override fun fetchCallToActionAsLiveData(params: FetchCallToActionParams): LiveData<Status<FetchCallToActionFailure, FetchCallToActionResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        fetchCallToActionAsEither(params)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
