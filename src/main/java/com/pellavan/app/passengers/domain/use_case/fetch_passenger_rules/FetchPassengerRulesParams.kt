package com.pellavan.app.passengers.domain.use_case.fetch_passenger_rules

/**
 * basketId is the only input and reaches the repository unchanged.
 */
data class FetchPassengerRulesParams(
    val basketId: String
)
