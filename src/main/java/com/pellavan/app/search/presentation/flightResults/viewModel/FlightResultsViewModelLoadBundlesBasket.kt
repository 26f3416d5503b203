/*
 * After a basket is created, stores its id on the view model and adds the given journeys to that
 * basket, passing on addJourneys' Either.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyResponse
import com.pellavan.app.shared.search.domain.useCase.addJourney.JourneyParam

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * basketId must be set before addJourneys runs, because LoadBundlesBundles later reads the same
 * property rather than taking the id as a parameter.
 */
fun FlightResultsViewModel.FlightResultsViewModelLoadBundlesBasket(
        journeys: List<JourneyParam>,
        isFareVivaFanSelected: Boolean
    ): suspend (CreateBasketResponse) -> Either<Failure, AddJourneyResponse> = { response ->
        basketId = response.basketId
        addJourneys(
            basketId = basketId,
            journeys = journeys,
            isFareVivaFanSelected = isFareVivaFanSelected
        )
    }
