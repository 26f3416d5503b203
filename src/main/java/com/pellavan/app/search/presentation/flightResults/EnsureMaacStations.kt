/*
 * Makes sure the view model holds a maacStationsResponse before the flow continues, then returns
 * Right with UseCase.None.
 */
package com.pellavan.app.search.presentation.flightResults

import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsFailure
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

suspend fun FlightResultsViewModel.ensureMaacStations(
    response: FetchBookingSettingsResponse
): Either<FetchBookingSettingsFailure, UseCase.None> {
    // Fetches only when nothing is cached yet; the return value of fetchMaacStationsAsEither is
    // not inspected, so this function returns Right whatever that call produced.
    if (maacStationsResponse == null) {
        fetchMaacStationsAsEither(false)
    }
    return Either.Right(UseCase.None)
}
