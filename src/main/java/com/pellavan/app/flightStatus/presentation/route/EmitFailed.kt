/*
 * Forwards a lookup failure to the collector as a Failed status, the error path used by
 * loadStations.
 */
package com.pellavan.app.flightStatus.presentation.route

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Status<Failure, UseCase.None>>.emitFailed(failure: Failure){
    this.emit(Status.Failed(failure))
}
