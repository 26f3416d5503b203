/*
 * Emits a failure from the first fetch as Status.Failed, the same shape the results fetch uses.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.firstFetchFailureEmitter(it: Failure) {
    emit(Status.Failed(it))
}
