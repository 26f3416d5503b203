package com.pellavan.app.database.entities.searchHistory.relationships

import com.pellavan.app.database.entities.searchHistory.RouteMultiCityEntity
import com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity

/** A stored search as the recent-search screens read it. */
data class SearchHistoryWithStation(
    val searchHistory: SearchHistoryEntity,
    val multiCityRoutes: List<RouteMultiCityEntity> = emptyList(),
)
