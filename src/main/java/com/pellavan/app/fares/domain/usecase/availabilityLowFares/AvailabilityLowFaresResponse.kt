/*
 * Result of a low-fares fetch: the fares and their currency, which can be null.
 */
package com.pellavan.app.fares.domain.usecase.availabilityLowFares

import com.pellavan.app.fares.domain.entity.Currency
import com.pellavan.app.fares.domain.entity.Fare

data class AvailabilityLowFaresResponse(
    val currency: Currency?,
    val listOfFares: List<Fare>
)
