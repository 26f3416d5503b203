/*
 * Wraps a LiveData scope so any Failure is emitted unchanged as a Failed status, usable as the
 * failure branch of an Either.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal class EmitFailedStatus(
	private val scope: LiveDataScope<Status<Failure, UseCase.None>>
) {
	suspend operator fun invoke(failure: Failure){
		scope.emit(Status.Failed(failure))
	}
}
