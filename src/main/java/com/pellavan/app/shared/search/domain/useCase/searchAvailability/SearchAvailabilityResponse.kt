package com.pellavan.app.shared.search.domain.useCase.searchAvailability

import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.shared.search.domain.model.Route
import com.pellavan.app.shared.search.domain.model.Subscription

/**
 * Response from the SearchAvailability use case
 */
data class SearchAvailabilityResponse(
    val routes: List<Route>?,
    val promoCode: String?,
    val subscription: Subscription?,
    val currency: Currency,
    val bundlesAvailable: Boolean,
)
