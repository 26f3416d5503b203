/*
 * Looks up stations by code through the use case and returns them as an Either or as LiveData
 * statuses, caching each success in getContentfulStationsResponse.
 */
package com.pellavan.app.contentful.presentation.getStations

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsFailure
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsResponse
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class GetContentfulStationsImpl(private val useCase: GetContentfulStationsUseCase) : GetContentfulStations {
    override var getContentfulStationsResponse: GetContentfulStationsResponse? = null
        private set

    /**
     * arrayOf(*codes) hands the use case a new Array<String> of the codes. Calling with no codes
     * passes an empty array.
     */
    override suspend fun getContentfulStationsAsEither(vararg codes: String): Either<GetContentfulStationsFailure, GetContentfulStationsResponse> =
        useCase.run(arrayOf(*codes)).onRight { getContentfulStationsResponse = it }

    override fun getContentfulStationsAsLiveData(vararg codes: String): LiveData<Status<GetContentfulStationsFailure, GetContentfulStationsResponse>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // The spread forwards the same codes to the Either method, which fills the cache on
        // success.
        getContentfulStationsAsEither(*codes)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
