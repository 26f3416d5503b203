/*
 * Fetches flex pass content with no input and returns it as an Either or as LiveData statuses,
 * caching each success in fetchFlexPassResponse.
 */
package com.pellavan.app.contentful.presentation.fetchFlexpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassFailure
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassResponse
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchFlexPassImpl(private val useCase: FetchFlexPassUseCase) : FetchFlexPass {
    override var fetchFlexPassResponse: FetchFlexPassResponse? = null
        private set

    override suspend fun fetchFlexPassAsEither(): Either<FetchFlexPassFailure, FetchFlexPassResponse> =
        useCase.run(UseCase.None).onRight { fetchFlexPassResponse = it }

    /**
     * Each call builds a new LiveData. Once its block has finished, a later observer gets the
     * stored last status rather than a new fetch, so a refresh needs another call to this method.
     */
    override fun fetchFlexPassAsLiveData(): LiveData<Status<FetchFlexPassFailure, FetchFlexPassResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        fetchFlexPassAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
