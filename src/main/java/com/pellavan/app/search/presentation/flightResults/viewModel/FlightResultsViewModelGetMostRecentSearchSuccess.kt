/*
 * Runs a flight availability search for the most recent saved search and reports the outcome
 * through a LiveData scope. An empty recent-search list ends the call with an EmptyResult failure.
 * Otherwise it takes passenger counts from the view model's mostRecentSearch and builds search
 * params from them and the given routes. A failed search emits Failed; a successful one calls
 * updateOperatedByPartner and saveNotifications, then emits Done.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

suspend fun FlightResultsViewModel.FlightResultsViewModelGetMostRecentSearchSuccess(
        response: GetRecentSearchesResponse,
        routes: List<Route>,
        resultFlow: LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>
    ) {
        // Returning emit's result stops the call here, so mostRecentSearch is never read when the
        // list is empty.
        if (response.recentSearches.isEmpty())
            return resultFlow.emit(Status.Failed(SearchAvailabilityFailure.EmptyResult))

        // The passenger counts come from the view model's mostRecentSearch property, not from
        // response; the !! throws if it is still null while the list is non-empty.
        val result = mostRecentSearch!!

        val passengerTypeList = transformToPassengerTypeList(
            infants = result.searchHistory.infantPassengerQuantity,
            childrenAdolescent = result.searchHistory.childrenPassengerQuantity,
            adults = result.searchHistory.adultPassengerQuantity
        )

        // The search type falls back to ONE_WAY when saveSearchAvailabilityParams is null or holds
        // no type.
        searchAvailabilityAsEither(
            SearchAvailabilityParams(
                allOperatedFlights = false,
                passengerTypeList = passengerTypeList,
                routes = routes,
                promoCode = promoCode,
                flowType = FlowType.BOOKING,
                searchHistoryType = saveSearchAvailabilityParams?.searchHistoryType ?: SearchHistoryType.ONE_WAY
            )
        )
            .onLeft { resultFlow.emit(Status.Failed(it)) }
            .onRight { response ->
                updateOperatedByPartner(response)
                // saveNotifications gets both the new response and the history entry that built
                // the request.
                saveNotifications(response, result)
                resultFlow.emit(Status.Done(response))
            }
    }
