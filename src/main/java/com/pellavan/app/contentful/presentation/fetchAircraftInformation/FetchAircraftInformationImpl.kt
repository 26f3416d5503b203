/*
 * Runs the aircraft-information use case with a fetchOnline flag and returns the result as an
 * Either or as a LiveData of Status. The LiveData path calls the Either path, so both cache each
 * success in fetchAircraftInformationResponse.
 */
package com.pellavan.app.contentful.presentation.fetchAircraftInformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationFailure
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationResponse
import com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchAircraftInformationImpl(private val useCase: FetchAircraftInformationUseCase) : FetchAircraftInformation {
    /**
     * Updated only on success; a failed call keeps the previous answer, and null means nothing has
     * succeeded yet.
     */
    override var fetchAircraftInformationResponse: FetchAircraftInformationResponse? = null
        private set

    /**
     * The flag itself is the use case's params and is passed on unchanged.
     */
    override suspend fun fetchAircraftInformationAsEither(fetchOnline: Boolean): Either<FetchAircraftInformationFailure, FetchAircraftInformationResponse> =
        useCase.run(fetchOnline).onRight { fetchAircraftInformationResponse = it }

    override fun fetchAircraftInformationAsLiveData(fetchOnline: Boolean): LiveData<Status<FetchAircraftInformationFailure, FetchAircraftInformationResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        fetchAircraftInformationAsEither(fetchOnline)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
