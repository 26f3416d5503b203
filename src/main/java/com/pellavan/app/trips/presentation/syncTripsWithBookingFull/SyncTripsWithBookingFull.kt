/*
 * Contract for a sync that reuses the account-trips params, failure and response types, so its
 * result reads like a plain account-trips fetch.
 */
package com.pellavan.app.trips.presentation.syncTripsWithBookingFull

import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsResponse
import dev.bralevik.libs.core.domain.Either

/** The account's trips, then each trip's full booking. */
interface SyncTripsWithBookingFull {
    /**
     * A Long passed next to the params; nothing in this contract fixes its unit or meaning.
     */
    suspend fun syncTripsWithBookingFullAsEither(
        params: GetAccountTripsParams,
        lastUpdateNotifications: Long
    ): Either<GetAccountTripsFailure, GetAccountTripsResponse>
}
