/*
 * Handles a successful availability response for a live-data search. It appends the response's
 * alert keys to the view model's notifications, counting adults (1 if there is no recent search)
 * plus children (0 if none) for the TUA total. It then emits the response as Status.Done into the
 * given LiveDataScope.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status

internal class PerformSearchResponseCollector(
    private val viewModel: FlightResultsViewModel,
    private val isMultiAirport: Boolean,
    private val scope: LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>
) {

    suspend operator fun invoke(response: SearchAvailabilityResponse) {
        viewModel.notifications.addAll(
            viewModel.searchNotifications(
                response.routes.orEmpty(),
                (viewModel.mostRecentSearch?.searchHistory?.adultPassengerQuantity ?: 1) +
                        (viewModel.mostRecentSearch?.searchHistory?.childrenPassengerQuantity ?: 0),
                isMultiAirport
            )
        )

        scope.emit(Status.Done(response))
    }
}
