package com.pellavan.app.booking.presentation.mainFragment.model

import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupUseCase
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.contentful.presentation.getPromoByAccountType.GetPromoByAccountType
import com.pellavan.app.contentful.presentation.getStations.GetContentfulStations
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations

/** What the booker's view model delegates to. */
data class BookingViewModelParams(
    val getRecentSearches: GetRecentSearches,
    val fetchMaacStations: FetchMaacStations,
    val getNearbyStations: GetNearbyStations,
    val getContentfulStations: GetContentfulStations,
    val getPromoByAccountType: GetPromoByAccountType,
    val fetchMaintenance: FetchMaintenance,
    val fetchAccountInfo: FetchAccountInfo,
    val getItemGroup: GetItemsGroupUseCase
)
