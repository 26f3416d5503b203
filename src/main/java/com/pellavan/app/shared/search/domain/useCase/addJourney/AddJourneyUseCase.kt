/*
 * Adds the chosen journeys to a basket by passing the params straight to
 * SearchRepository.addJourneys.
 */
package com.pellavan.app.shared.search.domain.useCase.addJourney

import com.pellavan.app.shared.search.domain.SearchRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddJourneyUseCase(private val repository: SearchRepository) :
    UseCase<AddJourneyFailure, AddJourneyParams, AddJourneyResponse>() {
    /**
     * Adds no checks of its own, so an InvalidParams result comes from the repository side.
     */
    override suspend fun run(params: AddJourneyParams): Either<AddJourneyFailure, AddJourneyResponse> =
        repository.addJourneys(params)
}
