/*
 * Adapts the view model's availability search into a step that takes UseCase.None, so it can
 * follow an earlier success; the search params are fixed at construction.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase

internal class FetchAvailabilityScheduleSearch(
	private val model: FlightResultsViewModel,
	private val params: SearchAvailabilityParams
) {
	suspend operator fun invoke(
		none: UseCase.None
	): Either<Failure, SearchAvailabilityResponse> {
		// The none argument is ignored; the Either comes entirely from the view model.
		return model.searchAvailabilityAsEither(params)
	}
}
