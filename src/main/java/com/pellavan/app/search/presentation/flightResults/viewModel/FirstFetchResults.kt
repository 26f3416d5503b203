/*
 * Runs the first results load: emits Loading, then fetches the availability schedule for the most
 * recent search, or else for the first stored recent search, emitting Failed or Done.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

internal suspend fun LiveDataScope<Status<Failure, UseCase.None>>.firstFetchResults(viewModel: FlightResultsViewModel) {
    emit(Status.Loading())

    // Falls back to the stored recent searches when no most recent search is returned.
    viewModel.getMostRecentSearch()?.let { mostRecentSearch ->
        viewModel
            .fetchAvailabilitySchedule(mostRecentSearch)
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                emit(Status.Done(UseCase.None))
            }

    } ?: viewModel.getRecentSearchesAsEither()
        .onLeft { emit(Status.Failed(it)) }
        .onRight { response ->
            response.recentSearches.firstOrNull()?.let { search ->
                viewModel
                    .fetchAvailabilitySchedule(search)
                    .onLeft { emit(Status.Failed(it)) }
                    .onRight {
                        // Reached only when a first recent search exists; with an empty list no
                        // status follows Loading.
                        emit(Status.Done(UseCase.None))
                    }
            }
        }
}
