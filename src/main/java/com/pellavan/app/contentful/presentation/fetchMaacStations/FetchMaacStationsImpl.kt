/*
 * Loads the station list through a use case whose only input is the fetchOnline flag. The result
 * comes back as an Either or as LiveData statuses, and each success is cached in
 * fetchMaacStationsResponse.
 */
package com.pellavan.app.contentful.presentation.fetchMaacStations

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsResponse
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchMaacStationsImpl(private val useCase: FetchMaacStationsUseCase) : FetchMaacStations {
    override var fetchMaacStationsResponse: FetchMaacStationsResponse? = null
        private set

    /**
     * The flag is the use case's whole parameter, and the use case decides how true and false
     * differ. The cache holds the latest success, whichever flag produced it.
     */
    override suspend fun fetchMaacStationsAsEither(fetchOnline: Boolean): Either<FetchMaacStationsFailure, FetchMaacStationsResponse> =
        useCase.run(fetchOnline).onRight { fetchMaacStationsResponse = it }

    override fun fetchMaacStationsAsLiveData(fetchOnline: Boolean): LiveData<Status<FetchMaacStationsFailure, FetchMaacStationsResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        fetchMaacStationsAsEither(fetchOnline)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
