/*
 * Passes a travel-card fetch straight to the repository.
 */
package com.pellavan.app.contentful.domain.usecase.fetchTravelCards

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchTravelCardsUseCase(private val repository: ContentfulRepository): UseCase<FetchTravelCardsFailure, FetchTravelCardsParams, FetchTravelCardsResponse>() {
    /**
     * params is not read and the repository call takes no arguments, so every call behaves the
     * same.
     */
    override suspend fun run(params: FetchTravelCardsParams): Either<FetchTravelCardsFailure, FetchTravelCardsResponse> = repository.fetchTravelCards()
}
