/*
 * Groups the twelve use cases the round-trip view model depends on into one value, so they can be
 * passed as a single constructor argument.
 */
package com.pellavan.app.booking.presentation.roundTrip.viewModel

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
 * Holds only these references, and no state of its own. Being a data class, equality and copy
 * compare and copy the use-case references themselves.
 */
data class RoundTripViewModelParams(
    val getStations: GetStations,
    val getContentfulStations: GetContentfulStations,
    val getDestinationsStations: GetDestinationsStations,
    val addRecentSearch: AddRecentSearch,
    val getRecentSearches: GetRecentSearches,
    val getNearbyStations: GetNearbyStations,
    val fetchMaintenance: FetchMaintenance,
    val fetchAccountAffiliation: FetchAccountAffiliation,
    val searchAvailability: SearchAvailability,
    val fetchMaacStations: FetchMaacStations,
    val getPopularDestinations: GetPopularDestinations,
    val fetchAccountInfo: FetchAccountInfo
)
