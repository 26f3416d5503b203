/*
 * Turns a recent-searches failure into a search-availability result by emitting one Failed status
 * carrying EmptyResult into the LiveData scope.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>.emitEmptyResult(
    failure: GetRecentSearchesFailure
) {
    // The failure argument is never read, so every recent-searches failure maps to the same
    // EmptyResult.
    emit(Status.Failed(SearchAvailabilityFailure.EmptyResult))
}
