package com.pellavan.app.search.presentation.flightResults

import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status

/**
 * Shorthand for the search status, holding either an availability failure or its response.
 */
internal typealias SearchAvailabilityStatus = Status<SearchAvailabilityFailure, SearchAvailabilityResponse>
