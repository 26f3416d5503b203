/*
 * Fetches low fares through the use case and caches the result in mutable properties shared by all
 * callers. The suspend fetch runs the use case, stores the fare list by flight direction, and
 * records the failure or the response. The LiveData variant wraps that call in a flow emitting
 * Loading, then Failed or Done, on the IO dispatcher.
 */
package com.pellavan.app.fares.presentation.availabilityLowFares

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.fares.domain.entity.Fare
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresFailure
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresResponse
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

internal class AvailabilityLowFaresImpl(private val fetchAvailabilityLowFaresUseCase: AvailabilityLowFaresUseCase) :
    AvailabilityLowFares {
    override var fares: List<Fare> = emptyList()
    override var faresReturn: List<Fare> = emptyList()
    override var fetchAvailabilityLowFaresFailure: AvailabilityLowFaresFailure? = null
    override var fetchAvailabilityLowFaresResponse: AvailabilityLowFaresResponse? = null

    override fun fetchAvailabilityLowFaresAsLiveData(params: AvailabilityLowFaresParams): LiveData<Status<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse>> =
        flow<Status<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse>> {
            // Loading is emitted before the use case runs, so observers see progress first.
            emit(Status.Loading())
            fetchAvailabilityLowFaresAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)


    override suspend fun fetchAvailabilityLowFaresAsEither(params: AvailabilityLowFaresParams): Either<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse> {
        // Only an explicit false routes to the return list; any other value fills fares.
        if (params.isOutboundFlight == false) {
            return fetchAvailabilityLowFaresUseCase.run(params)
                .onLeft {
                    // On failure the earlier response and fare lists stay as they were; only the
                    // failure is replaced.
                    fetchAvailabilityLowFaresFailure = it
                }
                .onRight {
                    faresReturn = it.listOfFares
                    // A success clears any earlier failure, so the failure and response do not
                    // both describe the latest call.
                    fetchAvailabilityLowFaresFailure = null
                    fetchAvailabilityLowFaresResponse = it
                }
        } else {
            return fetchAvailabilityLowFaresUseCase.run(params)
                .onLeft {
                    fetchAvailabilityLowFaresFailure = it
                }
                .onRight {
                    fares = it.listOfFares
                    fetchAvailabilityLowFaresFailure = null
                    fetchAvailabilityLowFaresResponse = it
                }
        }
    }

    /**
     * Resets both directions and both outcome fields, leaving the state as it was after
     * construction.
     */
    override fun availabilityLowFaresClearSearch() {
        fares = emptyList()
        faresReturn = emptyList()
        fetchAvailabilityLowFaresFailure = null
        fetchAvailabilityLowFaresResponse = null
    }
}
