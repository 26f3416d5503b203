/*
 * Turns a recent-searches failure into a Failed status carrying the availability EmptyResult
 * failure, emitted into the shared LiveData status scope.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

private class EmitEmptyResultFailure(
	private val scope: LiveDataScope<Status<Failure, UseCase.None>>
) {
	suspend operator fun invoke(
		failure: GetRecentSearchesFailure
	){
        // The incoming failure is not inspected, so every recent-searches failure reaches
        // observers as EmptyResult.
        scope.emit(Status.Failed(SearchAvailabilityFailure.EmptyResult))
	}
}
