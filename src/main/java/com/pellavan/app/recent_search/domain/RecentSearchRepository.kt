/*
 * Declares the storage contract for recent searches. Both operations suspend and return an Either
 * typed with a specific failure and a specific response, so outcomes come back as values instead
 * of exceptions.
 */
package com.pellavan.app.recent_search.domain

import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchFailure
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchResponse
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import dev.bralevik.libs.core.domain.Either

interface RecentSearchRepository {
    suspend fun getRecentSearches(): Either<GetRecentSearchesFailure, GetRecentSearchesResponse>
    /**
     * AddRecentSearchUseCase.run passes its params straight to this method and returns the result
     * unchanged.
     */
    suspend fun addRecentSearch(params: AddRecentSearchParams): Either<AddRecentSearchFailure, AddRecentSearchResponse>
}
