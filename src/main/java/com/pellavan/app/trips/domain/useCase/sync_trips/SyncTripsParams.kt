package com.pellavan.app.trips.domain.useCase.sync_trips

/**
 * Passed unchanged to the repository by SyncTripsUseCase.
 */
data class SyncTripsParams(
    /**
     * Whether only future trips are synced instead of all trips.
     */
    val onlyLoadFutureTrips: Boolean
)
