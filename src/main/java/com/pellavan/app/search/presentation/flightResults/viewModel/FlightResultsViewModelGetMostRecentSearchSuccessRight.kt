/*
 * Builds a success handler for a search availability result that does the same steps as the
 * success branch of GetMostRecentSearchSuccess.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.database.entities.searchHistory.relationships.SearchHistoryWithStation
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse

import dev.bralevik.libs.core.presentation.Status

/**
 * Only returns a suspend lambda that captures result and resultFlow, so nothing runs or is emitted
 * until a caller invokes it.
 */
fun FlightResultsViewModel.FlightResultsViewModelGetMostRecentSearchSuccessRight(
        result: SearchHistoryWithStation,
        resultFlow: LiveDataScope<Status<SearchAvailabilityFailure, SearchAvailabilityResponse>>
    ):
        suspend (SearchAvailabilityResponse) -> Unit = { response ->
        updateOperatedByPartner(
            searchAvailabilityResponse = response
        )

        saveNotifications(response, result)

        resultFlow.emit(Status.Done(response))
    }
