/*
 * Fetches the available bundles for the current basket once journeys have been added.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesResponse
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * The AddJourneyResponse argument is ignored; the basket id is read from the view model.
 */
fun FlightResultsViewModel.FlightResultsViewModelLoadBundlesBundles():
        suspend (AddJourneyResponse) -> Either<Failure, GetAvailableBundlesResponse> = {
        getBundles(basketId)
    }
