/*
 * Publishes a successful availability search. It first updates the view model's partner-operated
 * state, then appends notifications built from the response routes (null routes become an empty
 * list) and the passenger total, then emits the response as Status.Done.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import dev.bralevik.libs.core.presentation.Status
import kotlin.collections.emptyList

suspend fun LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>.emitSearchAvailabilityResponse(
    model: FlightResultsViewModel, response: SearchAvailabilityResponse
) {
    model.updateOperatedByPartner(searchAvailabilityResponse = response)
    // Passenger count defaults to one adult and no children when there is no recent search
    model.notifications.addAll(
        model.searchNotifications(
            response.routes ?: emptyList(),
            (model.mostRecentSearch?.searchHistory?.adultPassengerQuantity ?: 1) +
                (model.mostRecentSearch?.searchHistory?.childrenPassengerQuantity ?: 0),
        ),
    )
    // This is emitted last, so the notifications and partner state are already updated when
    // observers react.
    emit(
        Status.Done(
            response,
        ),
    )
}
