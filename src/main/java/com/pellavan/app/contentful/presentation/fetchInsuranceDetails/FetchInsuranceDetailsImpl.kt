/*
 * Fetches insurance details with no input and returns them as an Either or as LiveData statuses,
 * storing each successful response in fetchInsuranceDetailsResponse for later reads.
 */
package com.pellavan.app.contentful.presentation.fetchInsuranceDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsResponse
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchInsuranceDetailsImpl(private val useCase: FetchInsuranceDetailsUseCase) : FetchInsuranceDetails {
    override var fetchInsuranceDetailsResponse: FetchInsuranceDetailsResponse? = null
        private set

    /**
     * This method is called directly or from the LiveData block; when called from the block, the
     * use case runs on the IO dispatcher.
     */
    override suspend fun fetchInsuranceDetailsAsEither(): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse> =
        useCase.run(UseCase.None).onRight { fetchInsuranceDetailsResponse = it }

    override fun fetchInsuranceDetailsAsLiveData(): LiveData<Status<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse>> = liveData(Dispatchers.IO) {
        // Loading is emitted before the use case runs, so observers see it first even when the
        // result comes back at once.
        emit(Status.Loading())
        fetchInsuranceDetailsAsEither()
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
