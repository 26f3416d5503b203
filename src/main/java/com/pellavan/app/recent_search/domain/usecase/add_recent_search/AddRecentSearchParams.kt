/*
 * Holds the input for saving one recent search, which is passed unchanged from
 * AddRecentSearchUseCase to RecentSearchRepository.addRecentSearch.
 */
package com.pellavan.app.recent_search.domain.usecase.add_recent_search

import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.recent_search.domain.entity.RouteMultiCity
import java.util.Date

data class AddRecentSearchParams(
    val departureDate: Date,
    val returnDate: Date?,
    val adultPassengerQuantity: Int,
    val childrenPassengerQuantity: Int,
    val infantPassengerQuantity: Int,
    val originStationCode: String,
    val destinationStationCode: String,
    val originResourceId: String,
    val promoCode: String?,
    val isDoterSearch: Boolean,
    val searchHistoryType: SearchHistoryType,
    val multiCityRoutes: List<RouteMultiCity> = listOf(),
    val multiAirportSearchCodeForOrigin: String? = null,
    val multiAirportSearchCodeForDestination: String? = null
)
