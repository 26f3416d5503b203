package com.pellavan.app.contentful.presentation.fetchMaacStations

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsFailure
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface FetchMaacStations {
    /** The last successful answer; null until a call succeeds. */
    val fetchMaacStationsResponse: FetchMaacStationsResponse?

    suspend fun fetchMaacStationsAsEither(fetchOnline: Boolean): Either<FetchMaacStationsFailure, FetchMaacStationsResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchMaacStationsAsLiveData(fetchOnline: Boolean): LiveData<Status<FetchMaacStationsFailure, FetchMaacStationsResponse>>
}
