/*
 * Single entry point for fetching copies by their tags: the tag array and withNetworkConnection,
 * true by default, go unchanged to the repository.
 */
package com.pellavan.app.newContentful.domain.usecase.copies

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchCopiesApolloUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(tags: Array<String>, withNetworkConnection: Boolean = true): Either<FetchCopiesApolloFailure, FetchCopiesApolloResponse> =
        repository.fetchCopies(tags, withNetworkConnection)
}
