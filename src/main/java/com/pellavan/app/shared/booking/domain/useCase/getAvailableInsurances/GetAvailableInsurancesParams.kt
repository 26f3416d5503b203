/*
 * Names the basket whose insurances are to be read.
 */
package com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances

data class GetAvailableInsurancesParams(
    val basketId: String
)
