/*
 * Emits a search-availability failure into the availability-results LiveData builder as
 * Status.Failed and forwards the failure value unchanged.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>.emitSearchAvailabilityFailure(
    failure: SearchAvailabilityFailure,
) {
    // Unlike the recent-searches path, this keeps the caller's specific failure.
    emit(Status.Failed(failure = failure))
}
