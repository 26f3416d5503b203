package com.pellavan.app.shared.booking.domain.useCase.haveZipp

/** The fares of a booking, as (fare type, class of service). */
data class HaveZeroInterestInstallmentPlanParams(
    val fares: List<Pair<String, String>>
)
