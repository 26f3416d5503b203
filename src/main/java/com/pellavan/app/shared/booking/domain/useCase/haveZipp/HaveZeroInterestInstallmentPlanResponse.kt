/*
 * Holds whether every fare of the booking qualifies.
 */
package com.pellavan.app.shared.booking.domain.useCase.haveZipp

data class HaveZeroInterestInstallmentPlanResponse(
    val doesHaveZIPP: Boolean
)
