package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsFailure
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/**
 * The settings response is ignored and this step always returns Right, so the chain goes on
 * whatever the station fetch does.
 */
fun FlightResultsViewModel.FlightResultsViewModelLoadInitialResources():
        suspend (FetchBookingSettingsResponse) -> Either<FetchBookingSettingsFailure, UseCase.None> = {
        // The MAAC stations are fetched only once; the result of the fetch is not inspected here
        if (maacStationsResponse == null) fetchMaacStationsAsEither(false)

        Either.Right(UseCase.None)
    }
