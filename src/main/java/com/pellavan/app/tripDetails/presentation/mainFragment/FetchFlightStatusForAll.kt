/*
 * Fetches flight status for every journey of the loaded booking in parallel and returns Right on
 * both paths, so callers never receive a failure.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun TripDetailsViewModel.fetchFlightStatusForAll(
    scope: CoroutineScope
): Either.Right<UseCase.None> {
    return try {
        // If any request throws, awaitAll rethrows it and the catch below drops it; a null booking
        // or journey list skips fetching.
        getBookingFullResponse?.data?.journeys?.map { journey ->
            scope.async { fetchFlightStatusForJourney(journey) }
        }?.awaitAll()
        Either.Right(UseCase.None)
    } catch (exception: Exception) {
        // Errors while fetching flight status are ignored
        Either.Right(UseCase.None)
    }
}
