/*
 * Holds the insurances a basket can add and, when known, their currency code.
 */
package com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances

import com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances.InsuranceData

data class GetAvailableInsurancesResponse(
    val insurances: List<InsuranceData>,
    val currencyCode: String?,
)
