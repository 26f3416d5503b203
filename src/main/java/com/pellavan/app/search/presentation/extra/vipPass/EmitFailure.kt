/*
 * Emits a failed status holding the given Failure into a LiveData builder scope; it is the error
 * counterpart of emitDone.
 */
package com.pellavan.app.search.presentation.extra.vipPass

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitFailure(failure: Failure) {
    emit(Status.Failed(failure))
}
