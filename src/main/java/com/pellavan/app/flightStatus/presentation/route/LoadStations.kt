/*
 * Runs one station load as a status stream: it emits Loading, starts the all-destinations and
 * popular-destinations lookups concurrently in the caller's scope, then emits Failed or Done from
 * their combined Either.
 */
package com.pellavan.app.flightStatus.presentation.route

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.loadStations(
    collector: FlowCollector<Status<Failure, UseCase.None>>,
    model: JourneyViewModel,
    resourceIds: List<String>,
    popularCodes: List<String>
) {
    collector.emit(Status.Loading())
    // Both requests are started before either is awaited, so they run in parallel.
    val asyncGetAllDestinations = async { getAllDestinations(model, resourceIds) }
    val asyncPopularDestinations =
        async { getPopularDestinations(model, popularCodes, resourceIds) }
    // A Left here short-circuits flatMapSuspend, so a failure of all destinations is reported even
    // if popular destinations would also fail.
    val allDestinations = asyncGetAllDestinations.await()
    // Popular destinations are only awaited once all destinations loaded successfully
    val merged = allDestinations.flatMapSuspend { asyncPopularDestinations.await() }
    // Only the branch matching the merged result emits its status.
    merged
        .onLeft { collector.emitFailed(it) }
        .onRight { collector.emitDone(it) }
}
