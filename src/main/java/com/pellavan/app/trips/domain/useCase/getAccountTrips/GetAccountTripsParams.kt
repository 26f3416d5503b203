package com.pellavan.app.trips.domain.useCase.getAccountTrips

/** onlyLoadFutureTrips: the trips with a departure from now on, else those with one before now. */
data class GetAccountTripsParams(
    val onlyLoadFutureTrips: Boolean,
    val scheduleCheckInNotification: Boolean = false
)
