/*
 * Wraps a LiveData scope so a successful UseCase.None result is emitted as a Done status, usable
 * as the success branch of an Either.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal class EmitDoneStatus(
	private val scope: LiveDataScope<Status<Failure, UseCase.None>>
) {
	suspend operator fun invoke(none: UseCase.None){
		scope.emit(Status.Done(none))
	}
}
