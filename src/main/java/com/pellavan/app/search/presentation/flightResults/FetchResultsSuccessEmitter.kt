/*
 * Emits a successful results fetch as Status.Done carrying the UseCase.None value, which holds no
 * data.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.fetchResultsSuccessEmitter(it: UseCase.None) {
    emit(Status.Done(it))
}
