/*
 * Fetches a flight status for each subscription concurrently in one coroutine scope and stores
 * each successful response on its subscription, then returns Right(None) once all requests have
 * finished.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onRight

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun JourneyViewModel.fetchFlightStatuses(
    subscriptions: List<SubscriptionsData>?
) = coroutineScope {
    // A null list counts as empty, so no requests start and Right(None) is still returned.
    val listFstDeferred = (subscriptions ?: emptyList()).map {
        async {
            val params = FetchFlightStatusParams(
                date = it.departureDate.take(10),
                flight = it.flightNumber.trim()
            )

            // Only Right results go to flightStatusRight; Left results are not stored.
            fetchFlightStatusAsEither(params).onRight(flightStatusRight(it))
        }
    }

    // Waits for every fetch so the function does not return before the statuses are stored.
    listFstDeferred.awaitAll()

    Either.Right(UseCase.None)
}

/** Stores a fetched status on its subscription (setFlightStatus). */
private fun flightStatusRight(subscription: SubscriptionsData): (FetchFlightStatusResponse) -> Unit =
    { response -> setFlightStatus(subscription, response) }
