/*
 * Extension on FlightResultsViewModel that passes a recent-searches response and the current
 * routes unchanged to getMostRecentSearchSuccess.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.shared.search.domain.model.Route

suspend fun FlightResultsViewModel.applyRecentSearchesResponse(
    response: GetRecentSearchesResponse, routes: List<Route>
) {
    getMostRecentSearchSuccess(response, routes)
}
