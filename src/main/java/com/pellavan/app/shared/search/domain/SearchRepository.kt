/*
 * Domain contract for flight search and for adding journeys to a basket. Both calls suspend and
 * return an Either, so callers branch on the result.
 */
package com.pellavan.app.shared.search.domain

import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyFailure
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyResponse
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import dev.bralevik.libs.core.domain.Either

interface SearchRepository {
    /**
     * The left side carries a SearchAvailabilityFailure and the right side carries the response.
     */
    suspend fun searchAvailability(params: SearchAvailabilityParams): Either<SearchAvailabilityFailure, SearchAvailabilityResponse>
    suspend fun addJourneys(params: AddJourneyParams): Either<AddJourneyFailure, AddJourneyResponse>
}
