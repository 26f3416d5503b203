/*
 * Groups the twelve use cases the one-way view model works with into one value. Because it is a
 * data class, it also gets generated `equals`, `hashCode`, `copy` and component functions over
 * those fields.
 */
package com.pellavan.app.booking.presentation.oneWay.viewModel

import com.pellavan.app.account.presentation.fetchAccountAffiliation.FetchAccountAffiliation
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.recent_search.presentation.add_recent_search.AddRecentSearch
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStations
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinations
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

/**
 * Every field is a non-null constructor parameter with no default, so all twelve must be passed
 * when an instance is built.
 */
data class OneWayViewModelParams(
    val getStations: GetStations,
    val getContentfulStations: GetContentfulStations,
    val fetchMaacStations: FetchMaacStations,
    val getDestinationsStations: GetDestinationsStations,
    val addRecentSearch: AddRecentSearch,
    val getRecentSearches: GetRecentSearches,
    val getNearbyStations: GetNearbyStations,
    val fetchMaintenance: FetchMaintenance,
    val fetchAccountAffiliation: FetchAccountAffiliation,
    val searchAvailability: SearchAvailability,
    val getPopularDestinations: GetPopularDestinations,
    val fetchAccountInfo: FetchAccountInfo,
)
