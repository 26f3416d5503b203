/*
 * Signals that initial resources have finished loading by emitting Status.Done with UseCase.None,
 * because this builder has no real payload.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitInitialResourcesDone() {
    emit(Status.Done(response = UseCase.None))
}
