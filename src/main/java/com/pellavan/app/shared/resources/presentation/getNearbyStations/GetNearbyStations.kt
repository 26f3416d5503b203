/*
 * Runs the nearby-stations use case as a Flow and keeps the last response and failure in two
 * private fields. Callers can read or overwrite these fields through the getter and setter pairs.
 * getNearbyStationsAsFlow writes both fields itself as each result arrives.
 */
package com.pellavan.app.shared.resources.presentation.getNearbyStations

import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsParams
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsUseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The catalogue stations within 250 km of a position; keeps the last result. */
interface GetNearbyStations {
    fun getGetNearbyStationsResponse(): GetNearbyStationsResponse?
    fun setGetNearbyStationsResponse(getNearbyStationsResponse: GetNearbyStationsResponse?)
    fun getGetNearbyStationsFailure(): GetNearbyStationsFailure?
    fun setGetNearbyStationsFailure(getNearbyStationsFailure: GetNearbyStationsFailure?)
    fun getNearbyStationsAsFlow(params: GetNearbyStationsParams): Flow<Status<GetNearbyStationsFailure, GetNearbyStationsResponse>>
}

class GetNearbyStationsImpl(private val getNearbyStationsUseCase: GetNearbyStationsUseCase) : GetNearbyStations {
    /**
     * After a run completes, exactly one of response and failure is non-null. The setters can
     * break that pairing because each changes one field alone.
     */
    private var response: GetNearbyStationsResponse? = null
    private var failure: GetNearbyStationsFailure? = null

    override fun getGetNearbyStationsResponse() = response
    override fun setGetNearbyStationsResponse(getNearbyStationsResponse: GetNearbyStationsResponse?) {
        response = getNearbyStationsResponse
    }

    override fun getGetNearbyStationsFailure() = failure
    override fun setGetNearbyStationsFailure(getNearbyStationsFailure: GetNearbyStationsFailure?) {
        failure = getNearbyStationsFailure
    }

    /**
     * The flow is cold, so each collection calls the use case again. flowOn moves the use case
     * call and the field writes onto Dispatchers.IO, while the collector keeps its own context.
     */
    override fun getNearbyStationsAsFlow(params: GetNearbyStationsParams) = flow<Status<GetNearbyStationsFailure, GetNearbyStationsResponse>> {
        emit(Status.Loading())
        getNearbyStationsUseCase.run(params).onLeft {
            // The fields are updated before Failed is emitted, so a collector reacting to it reads
            // the new failure through the getter.
            failure = it
            response = null
            emit(Status.Failed(it))
        }.onRight {
            // Same order on success: response is stored and failure cleared before Done reaches
            // the collector.
            response = it
            failure = null
            emit(Status.Done(it))
        }
    }.flowOn(Dispatchers.IO)
}
