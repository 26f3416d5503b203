/*
 * Runs the availability search on the view model and returns its Either result unchanged to the
 * caller.
 */
package com.pellavan.app.search.presentation.flightResults

import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase

/**
 * The UseCase.None argument is never read, and only params reach the search.
 */
internal suspend fun FlightResultsViewModel.firstFetchSearchCall(
    it: UseCase.None,
    params: SearchAvailabilityParams
): Either<Failure, SearchAvailabilityResponse> {
    return this.searchAvailabilityAsEither(params)
}
