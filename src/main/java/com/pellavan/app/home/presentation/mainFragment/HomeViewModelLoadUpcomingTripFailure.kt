/*
 * Sets the upcoming trip status to Status.Failed with the failure, using postValue so background
 * callers can use it.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripFailure
import dev.bralevik.libs.core.presentation.Status

internal fun HomeViewModel.onLoadUpcomingTripFailure(failure: GetUpcomingTripFailure) =
    _loadUpcomingTripStatus.postValue(Status.Failed(failure))
