/*
 * Runs bundle loading after a journey is added. The AddJourneyResponse is not read; bundles are
 * fetched for the view model's current basketId, and getBundles' Either is returned as is.
 */
package com.pellavan.app.search.presentation.flightResults

import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesResponse
import com.pellavan.app.shared.search.domain.useCase.add_journey.AddJourneyResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

suspend fun FlightResultsViewModel.loadBundlesAfterJourney(
    response: AddJourneyResponse
): Either<Failure, GetAvailableBundlesResponse> =
    getBundles(basketId)
