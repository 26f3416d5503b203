package com.pellavan.app.shared.search.domain.useCase.searchAvailability

import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.shared.search.domain.model.Passenger
import com.pellavan.app.shared.search.domain.model.Route

/**
 * Parameters for the SearchAvailability use case
 */
data class SearchAvailabilityParams(
    val includeTaxBreakdown: Boolean,
    val passengers: List<Passenger>,
    val routes: List<Route>,
    val promoCode: String?,
    val flowType: FlowType,
    val searchHistoryType: SearchHistoryType,
)
