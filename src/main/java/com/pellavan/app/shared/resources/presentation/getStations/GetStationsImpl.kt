/*
 * Fetches stations through the use case, caches the latest success or failure, and exposes the
 * result three ways: a suspend Either, a LiveData status stream, and a LiveData of resource ids
 * filtered by area code. Both LiveData paths call getStationsAsEither, so each one refreshes the
 * cache that getStationByCode reads.
 */
package com.pellavan.app.shared.resources.presentation.getStations

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsParams
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetStationsImpl(private val getStationsUseCase: GetStationsUseCase) : GetStations {

    override var getStationsResponse: GetStationsResponse? = null

    override var getStationsFailure: GetStationsFailure? = null

    /**
     * Returns null before any successful fetch or after a failure clears the cache; if several
     * stations share a code, the first one wins.
     */
    override fun getStationByCode(code: String): ResourcesStation? {
        return getStationsResponse?.stations?.firstOrNull {
            it.contentfulStation?.code == code
        }
    }

    override suspend fun getStationsAsEither(): Either<GetStationsFailure, GetStationsResponse> {
        // Each outcome sets one cached field and clears the other, so at most one is non-null.
        return getStationsUseCase.run(GetStationsParams).onLeft { getStationsFailure ->
            this.getStationsFailure = getStationsFailure
            this.getStationsResponse = null
        }.onRight { getStationsResponse ->
            this.getStationsResponse = getStationsResponse
            this.getStationsFailure = null
        }
    }

    /**
     * Emits Loading first, then exactly one of Failed or Done, collected on Dispatchers.IO.
     */
    override fun getStationsAsLiveData(): LiveData<Status<GetStationsFailure, GetStationsResponse>> = flow<Status<GetStationsFailure, GetStationsResponse>> {
        emit(Status.Loading())

        getStationsAsEither().let { either ->
            either.onLeft { getStationsFailure ->
                emit(Status.Failed(getStationsFailure))
            }.onRight { getStationsResponse ->
                emit(Status.Done(getStationsResponse))
            }
        }
    }.asLiveData(
        context = Dispatchers.IO
    )

    override fun getResourceIds(maacStation:MaacStationInfo): LiveData<List<String>> {
        return liveData(Dispatchers.IO) {
            getStationsAsEither().also { either ->
                either.onLeft {
                    // A failure yields an empty list, so observers cannot tell it apart from
                    // having no matching stations.
                    emit(emptyList())
                }.onRight {
                    // Example: areaCodes [A, B] with stations coded A and C emits only the
                    // resourceId of station A.
                    emit(it.stations.filter { station -> maacStation.areaCodes.contains(station.contentfulStation?.code) }.map { filteredStation -> filteredStation.resourceId })
                }

            }
        }
    }
}
