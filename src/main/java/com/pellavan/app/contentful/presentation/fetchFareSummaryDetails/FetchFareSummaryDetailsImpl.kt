/*
 * Fetches fare summary details through a use case that takes no input and returns the result as an
 * Either or as a LiveData of statuses. The Either method stores each success in
 * fetchFareSummaryDetailsResponse, and the LiveData method calls it, so both paths fill the same
 * cache.
 */
package com.pellavan.app.contentful.presentation.fetchFareSummaryDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsResponse
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchFareSummaryDetailsImpl(private val useCase: FetchFareSummaryDetailsUseCase) : FetchFareSummaryDetails {
    override var fetchFareSummaryDetailsResponse: FetchFareSummaryDetailsResponse? = null
        private set

    /**
     * UseCase.None is passed as the use case's input because it needs none. A Left result leaves
     * the cached response untouched.
     */
    override suspend fun fetchFareSummaryDetailsAsEither(): Either<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse> =
        useCase.run(UseCase.None).onRight { fetchFareSummaryDetailsResponse = it }

    override fun fetchFareSummaryDetailsAsLiveData(): LiveData<Status<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        fetchFareSummaryDetailsAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
