/*
 * Pushes a search-availability failure to LiveData observers as a Failed status.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>.emitMostRecentSearchFailure(
    it: SearchAvailabilityFailure,
) {
    // LiveDataScope.emit suspends until the value is set on the LiveData, so callers resume only
    // after observers can see the failure.
    emit(Status.Failed(it))
}
