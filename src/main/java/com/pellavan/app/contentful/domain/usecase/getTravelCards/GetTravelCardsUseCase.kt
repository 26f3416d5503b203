/*
 * Reads the stored travel cards through the repository, with no logic of its own.
 */
package com.pellavan.app.contentful.domain.usecase.getTravelCards

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** The travel cards stored by the last sync. */
class GetTravelCardsUseCase(private val repository: ContentfulRepository) :
    UseCase<GetTravelCardsFailure, GetTravelCardsParams, GetTravelCardsResponse>() {
    /**
     * Calls the repository's getFlightInformation with the data-less params object and returns its
     * Either unchanged.
     */
    override suspend fun run(params: GetTravelCardsParams): Either<GetTravelCardsFailure, GetTravelCardsResponse> =
        repository.getFlightInformation(params)
}
