/*
 * Hands the flight code and scheduled arrival straight to the repository's lockTripNotifications
 * and returns its Either unchanged; how the lock is stored is left to the repository.
 */
package com.pellavan.app.trips.domain.useCase.lock_trip_notifications

import com.pellavan.app.trips.domain.TripsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class LockTripNotificationsUseCase(
    private val repository: TripsRepository
) : UseCase<LockTripNotificationsFailure, LockTripNotificationsParams, LockTripNotificationsResponse>() {
    override suspend fun run(params: LockTripNotificationsParams): Either<LockTripNotificationsFailure, LockTripNotificationsResponse> =
        repository.lockTripNotifications(params)
}
