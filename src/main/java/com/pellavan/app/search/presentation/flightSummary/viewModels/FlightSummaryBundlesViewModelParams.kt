/*
 * Groups the seven use cases that a flight summary bundles view model draws on into one immutable
 * value, so they can be handed over together instead of one by one.
 */
package com.pellavan.app.search.presentation.flightSummary.viewModels

import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.bundles.presentation.addBundles.AddBundles
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.newContentful.presentation.fetchContentfulBundles.FetchContentfulBundles
import com.pellavan.app.shared.search.presentation.addJourney.AddJourney
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

/**
 * Being a data class, two instances are equal when all seven use cases are equal.
 */
data class FlightSummaryBundlesViewModelParams(
    val getAvailableBundles: GetAvailableBundles,
    val fetchContentfulBundles: FetchContentfulBundles,
    val addBundles: AddBundles,
    val createBasket: CreateBasket,
    val addJourney: AddJourney,
    val searchAvailability: SearchAvailability,
    val getBasket: GetBasket
)
