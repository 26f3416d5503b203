/*
 * Implements the recent-search repository by passing both calls straight to the local data source,
 * so its Either results and failures come back unchanged.
 */
package com.pellavan.app.recent_search.data

import com.pellavan.app.recent_search.data.data_source.local.RecentSearchLocalDataSource
import com.pellavan.app.recent_search.domain.RecentSearchRepository
import com.pellavan.app.recent_search.domain.usecase.add_recent_search.AddRecentSearchParams

class RecentSearchRepositoryImpl(
    private val localDataSource: RecentSearchLocalDataSource
):
    RecentSearchRepository {
    override suspend fun addRecentSearch(params: AddRecentSearchParams) = localDataSource.addRecentSearch(params)

    override suspend fun getRecentSearches() = localDataSource.getRecentSearches()
}
