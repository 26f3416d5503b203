/*
 * Fetches recent searches by delegating straight to the repository and returning its Either
 * unchanged, so the failure or response comes from the repository; the params object is ignored.
 */
package com.pellavan.app.recent_search.domain.usecase.get_recent_searches

import com.pellavan.app.recent_search.domain.RecentSearchRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetRecentSearchesUseCase(private val repository: RecentSearchRepository) :
    UseCase<GetRecentSearchesFailure, GetRecentSearchesParams, GetRecentSearchesResponse>() {
    override suspend fun run(params: GetRecentSearchesParams): Either<GetRecentSearchesFailure, GetRecentSearchesResponse> {
        return repository.getRecentSearches()
    }
}
