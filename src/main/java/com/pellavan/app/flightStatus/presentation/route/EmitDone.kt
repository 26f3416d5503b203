/*
 * Turns a successful popular-destinations result into a Done status on the collector; loadStations
 * calls it once both lookups succeed.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Status<Failure, UseCase.None>>.emitDone(response: GetPopularDestinationsResponse){
    // Done carries UseCase.None, so collectors learn only that loading finished.
    this.emit(Status.Done(UseCase.None))
}
