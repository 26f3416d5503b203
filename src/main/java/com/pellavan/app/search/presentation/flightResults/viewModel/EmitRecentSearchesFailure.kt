/*
 * Reports a recent-searches failure to the availability-results LiveData builder by emitting a
 * Failed status.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>.emitRecentSearchesFailure(_failure: GetRecentSearchesFailure) {
    // The incoming failure is ignored. Every kind of recent-searches failure is reported as
    // SearchAvailabilityFailure.EmptyResult.
    emit(Status.Failed(failure = SearchAvailabilityFailure.EmptyResult))
}
