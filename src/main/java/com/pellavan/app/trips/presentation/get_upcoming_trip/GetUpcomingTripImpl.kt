/*
 * Wraps the upcoming-trip use case so callers can read its result in two ways.
 * getUpcomingTripAsEither runs the use case and caches the outcome in the two properties.
 * getUpcomingTripAsLiveData runs that same call inside a flow that emits Loading, then Failed or
 * Done. Both paths write the shared properties, so the latest result can be read after either one
 * finishes.
 */
package com.pellavan.app.trips.presentation.get_upcoming_trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripFailure
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripParams
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripResponse
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetUpcomingTripImpl(
    private val useCase: GetUpcomingTripUseCase
) : GetUpcomingTrip {

    override var upcomingTripFailure: GetUpcomingTripFailure? = null
    override var upcomingTripResponse: GetUpcomingTripResponse? = null

    override fun getUpcomingTripAsLiveData(): LiveData<Status<GetUpcomingTripFailure, GetUpcomingTripResponse>> =
        flow<Status<GetUpcomingTripFailure, GetUpcomingTripResponse>> {
            // Loading is emitted before the use case runs, so observers see it first each time the
            // flow is collected.
            emit(Status.Loading())
            getUpcomingTripAsEither().onLeft { failure ->
                emit(Status.Failed(failure))
            }.onRight { response ->
                emit(Status.Done(response))
            }
        }.asLiveData(Dispatchers.IO)

    override suspend fun getUpcomingTripAsEither(): Either<GetUpcomingTripFailure, GetUpcomingTripResponse> =
        useCase.run(GetUpcomingTripParams).onLeft {
            upcomingTripFailure = it
        }.onRight {
            // A success clears any earlier failure, while a failure leaves the previous response
            // in place.
            upcomingTripResponse = it
            upcomingTripFailure = null
        }

}
