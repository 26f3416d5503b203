/*
 * Declares the station catalogue contract. The last response and the last failure are kept as
 * mutable fields, a station can be looked up by code, and the catalogue can be fetched either as
 * an Either or as a LiveData of status. getResourceIds turns a MaacStationInfo into a LiveData of
 * id strings.
 */
package com.pellavan.app.shared.resources.presentation.getStations

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** The station catalogue for view models, which take it by delegation; keeps the last result. */
interface GetStations {
    var getStationsResponse: GetStationsResponse?
    var getStationsFailure: GetStationsFailure?
    fun getStationByCode(code: String): ResourcesStation?
    suspend fun getStationsAsEither(): Either<GetStationsFailure, GetStationsResponse>
    fun getStationsAsLiveData(): LiveData<Status<GetStationsFailure, GetStationsResponse>>
    fun getResourceIds(maacStation: MaacStationInfo): LiveData<List<String>>
}
