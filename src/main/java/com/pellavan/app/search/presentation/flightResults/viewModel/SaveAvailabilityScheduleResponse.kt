/*
 * Applies an availability response to the view model: it first updates partner-operated data, then
 * saves notifications tied to the search history given at construction.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.database.entities.searchHistory.relationships.SearchHistoryWithStation
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse

internal class SaveAvailabilityScheduleResponse(
	private val model: FlightResultsViewModel,
	private val mostRecentSearch: SearchHistoryWithStation
) {
	suspend operator fun invoke(response: SearchAvailabilityResponse) {
		model.updateOperatedByPartner(response)
		model.saveNotifications(response, mostRecentSearch)
	}
}
