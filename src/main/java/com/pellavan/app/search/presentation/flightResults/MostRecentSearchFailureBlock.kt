/*
 * Handles the failure side of the recent-search availability call by emitting the failure
 * unchanged as a Failed status; onLeft receives a method reference to invoke.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse

import dev.bralevik.libs.core.presentation.Status

class MostRecentSearchFailureBlock(
    private val scope: LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>
) {
    suspend operator fun invoke(failure: SearchAvailabilityFailure) = scope.emit(Status.Failed(failure))
}
