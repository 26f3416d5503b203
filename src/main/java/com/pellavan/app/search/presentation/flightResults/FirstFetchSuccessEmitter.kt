/*
 * Handles a successful first availability search by saving notifications from the response and the
 * recent search, then emitting Status.Done.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.database.entities.search_history.relationships.SearchHistoryWithStation
import com.pellavan.app.shared.search.domain.useCase.search_availability.SearchAvailabilityResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.firstFetchSuccessEmitter(
    mostRecentSearch: SearchHistoryWithStation,
    isMultiAirport: Boolean,
    viewModel: FlightResultsViewModel,
    searchAvailabilityAsEither: SearchAvailabilityResponse
) {
    // Notifications are saved before Done is emitted, so observers that react to Done run only
    // after the save call has returned.
    viewModel.saveNotifications(searchAvailabilityAsEither, mostRecentSearch, isMultiAirport)
    emit(Status.Done(UseCase.None))
}
