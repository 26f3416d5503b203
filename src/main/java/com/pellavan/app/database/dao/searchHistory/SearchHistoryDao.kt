package com.pellavan.app.database.dao.searchHistory

import com.pellavan.app.database.entities.searchHistory.RouteMultiCityEntity
import com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity
import com.pellavan.app.database.entities.searchHistory.relationships.SearchHistoryWithStation

/** Room DAO of search_history and route_multi_city (schema 28). */
interface SearchHistoryDao {
    suspend fun insert(entity: SearchHistoryEntity)

    suspend fun insert(entity: RouteMultiCityEntity)

    /**
     * Searches departing at or after [atStart], newest first. The test compares text, so
     * [atStart] must use the same sortable format as the stored dates.
     */
    suspend fun getAll(atStart: String): List<SearchHistoryWithStation>

    suspend fun deleteAll()
}
