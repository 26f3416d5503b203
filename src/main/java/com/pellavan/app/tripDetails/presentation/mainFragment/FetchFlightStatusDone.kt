/*
 * Ignores its argument and emits one Done status carrying UseCase.None into the LiveData scope
 * given at construction; each call adds exactly one value.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal class FetchFlightStatusDone(
    private val liveDataScope: LiveDataScope<Status<Failure, UseCase.None>>
) {

    suspend operator fun invoke(none: UseCase.None) {
        liveDataScope.emit(Status.Done(UseCase.None))
    }
}
