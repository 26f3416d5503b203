package com.pellavan.app.trips.presentation.syncTripsWithBookingFull

import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsResponse
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.flatMapSuspend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Fetches the account's trips, then fetches each trip's full booking by pnr and last name and keeps
 * it in the trips tables (the my trips tab and home read them from there).
 */
internal class SyncTripsWithBookingFullImpl : SyncTripsWithBookingFull, KoinComponent {
    private val getAccountTrips: GetAccountTrips by inject()
    internal val bookingFull: GetBookingFull by inject()

    override suspend fun syncTripsWithBookingFullAsEither(
        params: GetAccountTripsParams,
        lastUpdateNotifications: Long
    ): Either<GetAccountTripsFailure, GetAccountTripsResponse> = withContext(Dispatchers.IO) {
        // Bookings are fetched only when this call yields a Right. A Left passes through as the
        // result.
        getAccountTrips.getAccountTripsAsEither(
            params = params
        ).flatMapSuspend { response ->
            // Future trips are synced in parallel, all others one after another.
            if (params.onlyLoadFutureTrips) {
                // Every async runs as a child of the withContext scope on Dispatchers.IO. If one
                // throws, the others are cancelled and awaitAll rethrows the exception.
                response.trips.map { trip ->
                    async {
                        bookingFull.getBookingFullAsEither(
                            // GetBookingFullParams (booking part) carries no capabilities or check-in
                            // notification settings yet: scheduleCheckInNotification and
                            // lastUpdateNotifications are not passed on.
                            GetBookingFullParams(
                                pnr = trip.pnr,
                                lastName = trip.lastName,
                                clearToken = true,
                                shouldStoreResponse = true
                            )
                        )
                    }
                }.awaitAll()
            } else {
                response.trips.forEach { trip ->
                    bookingFull.getBookingFullAsEither(
                        GetBookingFullParams(
                            pnr = trip.pnr,
                            lastName = trip.lastName,
                            clearToken = true,
                            shouldStoreResponse = true
                        )
                    )
                }
            }
            // The trips response is returned unchanged and every booking result is dropped, so a
            // booking that returns a failure never fails the sync. An empty trip list makes no
            // booking calls.
            Either.Right(response)
        }
    }
}
