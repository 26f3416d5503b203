/*
 * Forwards a search-availability failure unchanged into the LiveData scope as one Failed status,
 * so the observer sees exactly what the use case produced.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>.emitSearchFailure(
    failure: SearchAvailabilityFailure
) = emit(Status.Failed(failure))
