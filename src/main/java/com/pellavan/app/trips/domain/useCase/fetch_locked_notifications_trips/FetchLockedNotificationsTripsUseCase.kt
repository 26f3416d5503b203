/*
 * Takes UseCase.None, so it needs no input, and returns
 * TripsRepository.fetchLockedNotificationsTrips as it comes; the params value is never read.
 */
package com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips

import com.pellavan.app.trips.domain.TripsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchLockedNotificationsTripsUseCase(
    private val repository: TripsRepository
) : UseCase<FetchLockedNotificationsTripsFailure, UseCase.None, FetchLockedNotificationsTripsResponse>() {
    override suspend fun run(params: None): Either<FetchLockedNotificationsTripsFailure, FetchLockedNotificationsTripsResponse> =
        repository.fetchLockedNotificationsTrips()
}
