/*
 * Emits one Failed status into the LiveData scope, carrying the given failure unchanged as its
 * payload.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitFailedStatus(failure: Failure) {
    Status.Failed<Failure, UseCase.None>(failure).also {
        emit(it)
    }
}
