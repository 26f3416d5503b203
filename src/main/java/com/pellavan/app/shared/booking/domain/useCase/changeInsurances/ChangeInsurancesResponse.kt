package com.pellavan.app.shared.booking.domain.useCase.changeInsurances

/** The basket whose insurances changed. */
data class ChangeInsurancesResponse(
    val basketId: String
)
