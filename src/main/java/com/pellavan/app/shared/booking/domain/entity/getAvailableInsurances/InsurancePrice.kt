package com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances

data class InsurancePrice(
    val amount: Double,
    val taxAmount: Double,
    val cashBackValue: Double,
    val earnedPoints: Int,
    val pointAmount: Int
) {
    companion object {
        /** The price of an option the API sent without one. */
        fun emptyPrice() = InsurancePrice(0.0, 0.0, 0.0, 0, 0)
    }
}
