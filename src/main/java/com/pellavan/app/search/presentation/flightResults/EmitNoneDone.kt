/*
 * Emits a single Done status holding UseCase.None into the LiveData scope; the incoming none
 * argument is not read.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitNoneDone(none: UseCase.None) {
    emit(Status.Done(UseCase.None))
}
