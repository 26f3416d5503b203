/*
 * Handles the success side of the recent-search availability call. It has the view model save
 * notifications from the response, using the search station and the multi-airport flag. Only after
 * that call returns does it emit the response as a Done status, so observers see Done last.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.database.entities.search_history.relationships.SearchHistoryWithStation
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse

import dev.bralevik.libs.core.presentation.Status

class MostRecentSearchSuccessBlock(
    private val model: FlightResultsViewModel,
    private val station: SearchHistoryWithStation,
    private val isMultiAirport: Boolean,
    private val scope: LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>
) {
    suspend operator fun invoke(response: SearchAvailabilityResponse) {
        model.saveNotifications(response, station, isMultiAirport)
        scope.emit(Status.Done(response))
    }
}
