/*
 * Groups twelve use-case objects into one immutable value, so they can be handed over together as
 * a single argument instead of twelve separate ones.
 */
package com.pellavan.app.booking.presentation.multiDestination.viewModel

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
 * Every property is a read-only val with no default, so all twelve must be supplied when the
 * object is built; as a data class it also gets equals, hashCode and toString over all twelve
 * references, plus copy(), which swaps one dependency, such as a test double for
 * searchAvailability, while carrying the other eleven over unchanged.
 */
data class MultiDestinationViewModelParams(
    val getStations: GetStations,
    val getContentfulStations: GetContentfulStations,
    val getNearbyStations: GetNearbyStations,
    val getRecentSearches: GetRecentSearches,
    val getDestinationsStations: GetDestinationsStations,
    val addRecentSearch: AddRecentSearch,
    val fetchMaintenance: FetchMaintenance,
    val fetchAccountAffiliation: FetchAccountAffiliation,
    val searchAvailability: SearchAvailability,
    val fetchMaacStations: FetchMaacStations,
    val getPopularDestinations: GetPopularDestinations,
    val fetchAccountInfo: FetchAccountInfo
)
