/*
 * Re-runs an availability search from the stored recent searches and emits the outcome to a
 * LiveData scope. It builds the passenger list from the latest search history and pairs it with
 * the given routes, the model's promo code and the saved trip type. It then hands the Either
 * result to the failure block or the success block, and each of them emits a status.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

class MostRecentSearchBlock(
    private val response: GetRecentSearchesResponse,
    private val model: FlightResultsViewModel,
    private val routes: List<Route>,
    private val isMultiAirport: Boolean
) {
    suspend operator fun invoke(
        scope: LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>
    ) {
        // An empty list ends with EmptyResult before the model is asked for its most recent
        // search, which the next line asserts is non-null.
        if (response.recentSearches.isEmpty()) return scope.emit(Status.Failed(SearchAvailabilityFailure.EmptyResult))

        val station = model.getMostRecentSearch()!!

        val paxList = model.transformToPassengerTypeList(
            station.searchHistory.infantPassengerQuantity,
            station.searchHistory.childrenPassengerQuantity,
            station.searchHistory.adultPassengerQuantity
        )

        // Falls back to ONE_WAY when no params were saved or the saved params carry no type.
        val searchHistoryType = model.saveSearchAvailabilityParams?.searchHistoryType
            ?: SearchHistoryType.ONE_WAY

        val params = SearchAvailabilityParams(
            false,
            paxList,
            routes,
            model.promoCode,
            FlowType.BOOKING,
            searchHistoryType
        )

        model.searchAvailabilityAsEither(params).onLeft(MostRecentSearchFailureBlock(scope)::invoke)
            .onRight(MostRecentSearchSuccessBlock(model, station, isMultiAirport, scope)::invoke)


    }
}
