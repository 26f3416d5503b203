/*
 * Single entry point for fetching custom extra cards; it takes no arguments at all and returns
 * whatever the repository returns.
 */
package com.pellavan.app.newContentful.domain.usecase.customExtraCards

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchCustomExtraCardsApolloUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(): Either<FetchCustomExtraCardsApolloFailure, FetchCustomExtraCardsApolloResponse> =
        repository.fetchCustomExtraCards()
}
