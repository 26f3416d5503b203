/*
 * Declares the local storage contract for recent searches: each suspend call returns an Either
 * with a use-case failure on the left and its response on the right.
 */
package com.pellavan.app.recent_search.data.data_source.local

import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchFailure
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchResponse
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import dev.bralevik.libs.core.domain.Either

interface RecentSearchLocalDataSource {

    /**
     * Saves one search and answers with a response built from it.
     */
    suspend fun addRecentSearch(params: AddRecentSearchParams): Either<AddRecentSearchFailure, AddRecentSearchResponse>

    suspend fun getRecentSearches(): Either<GetRecentSearchesFailure, GetRecentSearchesResponse>
}
