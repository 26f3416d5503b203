/*
 * Handles a recent-searches result by passing it, with the routes and the multi-airport flag,
 * straight to getMostRecentSearchSuccess and returning whatever that returns.
 */
package com.pellavan.app.search.presentation.flightResults

import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.shared.search.domain.model.Route

fun FlightResultsViewModel.onRecentSearches(
    response: GetRecentSearchesResponse,
    routes: List<Route>,
    isMultiAirport: Boolean
) = getMostRecentSearchSuccess(response, routes, isMultiAirport)
