/*
 * Runs the destinations lookup and caches its last successful result. Callers read the cache
 * through getGetDestinationsStationsResponse after calling getDestinationsStationsAsEither.
 */
package com.pellavan.app.shared.resources.presentation.getDestinationsStations

import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsFailure
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsParams
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsResponse
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

/** The destinations served from some catalogue stations; keeps the last result. */
interface GetDestinationsStations {
    fun getGetDestinationsStationsResponse(): GetDestinationsStationsResponse?
    suspend fun getDestinationsStationsAsEither(params: GetDestinationsStationsParams): Either<GetDestinationsStationsFailure, GetDestinationsStationsResponse>
}

class GetDestinationsStationsImpl(private val useCase: GetDestinationsStationsUseCase) : GetDestinationsStations {
    /**
     * Starts null and stays null until the first success.
     */
    private var response: GetDestinationsStationsResponse? = null

    override fun getGetDestinationsStationsResponse() = response

    /**
     * Only a success updates the cache, and a failure leaves an earlier result in place, unlike
     * GetCountriesImpl, which clears its cache on failure. For example, a success for ["A"]
     * followed by a failure for ["B"] still returns the ["A"] response.
     */
    override suspend fun getDestinationsStationsAsEither(params: GetDestinationsStationsParams) =
        useCase.run(params).onRight { response = it }
}
