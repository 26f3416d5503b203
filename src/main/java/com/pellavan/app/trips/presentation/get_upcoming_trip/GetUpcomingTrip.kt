/*
 * Declares how to fetch the upcoming trip, either as an observable status stream or as a one-shot
 * suspend result, and exposes the latest failure and response as mutable properties.
 */
package com.pellavan.app.trips.presentation.get_upcoming_trip

import androidx.lifecycle.LiveData
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripFailure
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetUpcomingTrip {
    var upcomingTripFailure: GetUpcomingTripFailure?
    var upcomingTripResponse: GetUpcomingTripResponse?
    fun getUpcomingTripAsLiveData(): LiveData<Status<GetUpcomingTripFailure, GetUpcomingTripResponse>>
    /**
     * Callers get the raw result to branch on themselves instead of observing it.
     */
    suspend fun getUpcomingTripAsEither(): Either<GetUpcomingTripFailure, GetUpcomingTripResponse>
}
