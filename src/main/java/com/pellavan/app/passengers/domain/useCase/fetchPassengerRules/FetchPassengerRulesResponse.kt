/*
 * Groups the lookup's results: lists of passenger and contact rules, plus infant rules that may be
 * null.
 */
package com.pellavan.app.passengers.domain.useCase.fetchPassengerRules

import com.pellavan.app.passengers.domain.model.ContactRule
import com.pellavan.app.passengers.domain.model.InfantRule
import com.pellavan.app.passengers.domain.model.PassengerRule

data class FetchPassengerRulesResponse(
    val passengerRules: List<PassengerRule>,
    val infantRules: InfantRule?,
    val contactRules: List<ContactRule>
)
