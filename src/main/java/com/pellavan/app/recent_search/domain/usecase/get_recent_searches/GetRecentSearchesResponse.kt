/*
 * Success payload of the recent-searches use case, holding SearchHistoryWithStation rows.
 */
package com.pellavan.app.recent_search.domain.usecase.get_recent_searches

import com.pellavan.app.database.entities.searchHistory.relationships.SearchHistoryWithStation

data class GetRecentSearchesResponse(val recentSearches: List<SearchHistoryWithStation>)
