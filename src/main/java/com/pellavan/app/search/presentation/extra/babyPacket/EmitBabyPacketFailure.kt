/*
 * Reports a failed step to LiveData observers by emitting a failed status that carries the
 * failure.
 */
package com.pellavan.app.search.presentation.extra.babyPacket

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitBabyPacketFailure(
    failure: Failure,
) {
    // The failure is passed through unchanged.
    emit(Status.Failed(failure))
}
