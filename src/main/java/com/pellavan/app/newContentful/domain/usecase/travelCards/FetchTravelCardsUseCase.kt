/*
 * Single entry point for fetching travel cards, forwarding withNetworkConnection, true by default,
 * straight to the repository.
 */
package com.pellavan.app.newContentful.domain.usecase.travelCards

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchTravelCardsUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(withNetworkConnection: Boolean = true): Either<FetchTravelCardsFailure, FetchTravelCardsResponse> =
        repository.fetchTravelCards(withNetworkConnection)
}
