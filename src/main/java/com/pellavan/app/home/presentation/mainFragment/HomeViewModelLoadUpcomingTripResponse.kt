/*
 * Sets the upcoming trip status to Status.Done with the response; postValue lets this run from a
 * background thread.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripResponse
import dev.bralevik.libs.core.presentation.Status

internal fun HomeViewModel.onLoadUpcomingTripResponse(response: GetUpcomingTripResponse) =
    _loadUpcomingTripStatus.postValue(Status.Done(response))
