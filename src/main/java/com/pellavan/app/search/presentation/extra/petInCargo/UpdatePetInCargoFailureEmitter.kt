/*
 * Reports a failure from the update flow by emitting it, wrapped in Status.Failed, to LiveData
 * observers.
 */
package com.pellavan.app.search.presentation.extra.petInCargo

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, UseCase.None>>.updatePetInCargoFailureEmitter(
    failure: Failure
) = emit(Status.Failed(failure))
