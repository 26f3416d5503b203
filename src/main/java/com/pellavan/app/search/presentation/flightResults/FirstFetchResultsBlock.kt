/*
 * Loads the first set of results as a suspend step that reports through a LiveData scope. It emits
 * loading, takes the most recent search from the view model and builds fare and availability
 * params from it. It then chains the fare fetch into the availability step.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure

class FirstFetchResultsBlock (private val scope: LiveDataScope<Status<Failure, UseCase.None>>, private val model: FlightResultsViewModel, private val isMultiAirport: Boolean) {
    suspend operator fun invoke() {
        scope.emit(Status.Loading())

        // No recent search ends the run with an EmptyValue failure before any fetch is made.
        val searchStation = model.getMostRecentSearch() ?:
        return scope.emit(Status.Failed(GetRecentSearchesFailure.EmptyValue))

        val fetchFaresParams = model.getFetchFaresParams(searchStation)
        val searchParams = model.getSearchAvailabilityParams(searchStation)

        model.fetchAvailabilityScheduleWithAvailabilityLowFares(fetchFaresParams)
            .flatMapSuspend(fetchFlatMap(model, searchParams))
            .onLeft(fetchLeftHandler(scope))
            .onRight(fetchRightHandler(model, searchStation, isMultiAirport, scope))
    }
}
