/*
 * Bundles fourteen read-only collaborator objects, one per imported type, into a single value that
 * can be passed as one argument. There is no logic here; the shape of the constructor is the
 * contract.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.presentation.fetchBookingSettings.FetchBookingSettings
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFares
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.search.presentation.addJourney.AddJourney
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

/**
 * Each property is a non-null val with no default, so every collaborator must be supplied at
 * construction and cannot be replaced afterwards except through copy(). As a data class, its
 * equals and hashCode combine all fourteen properties, and the generated componentN functions
 * follow declaration order, so reordering properties changes what positional construction and
 * destructuring bind.
 */
data class FRViewModelParams(
    val fetchAvailabilityScheduleWithLowFares: FetchAvailabilityScheduleWithLowFares,
    val fetchMaintenance: FetchMaintenance,
    val searchAvailability: SearchAvailability,
    val fetchAccountInfo: FetchAccountInfo,
    val fetchBookingSettings: FetchBookingSettings,
    val getMessages: GetMessages,
    val fetchMaacStations: FetchMaacStations,
    val getItemGroup: GetItemGroup,
    val getContentfulStations: GetContentfulStations,
    val createBasket: CreateBasket,
    val addJourney: AddJourney,
    val getAvailableBundles: GetAvailableBundles,
    val getRecentSearches: GetRecentSearches,
    val chooseBundle: ChooseBundle
)
