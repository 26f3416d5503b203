/*
 * Holds the basket identifier that the passenger-rules lookup runs for.
 */
package com.pellavan.app.passengers.domain.useCase.fetchPassengerRules

data class FetchPassengerRulesParams(
    val basketId: String
)
