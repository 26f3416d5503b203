/*
 * Continues after basket creation: stores the new basket id on the view model, then adds the given
 * journeys to that basket and returns the add result as an Either.
 */
package com.pellavan.app.search.presentation.flightResults

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.shared.search.domain.useCase.add_journey.AddJourneyResponse
import com.pellavan.app.shared.search.domain.useCase.add_journey.JourneyParam

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

class LoadBundlesBlock(
    private val model: FlightResultsViewModel,
    private val journeys: List<JourneyParam>,
    private val isFareVivaFanSelected: Boolean
) {
    suspend operator fun invoke(response: CreateBasketResponse): Either<Failure, AddJourneyResponse> {
        // Set before the call, which reads the id back from the model.
        model.basketId = response.basketId
        return model.addJourneys(
            model.basketId,
            journeys,
            isFareVivaFanSelected
        )
    }
}
