package com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances

/** An insurance the basket can add, with its options per journey/segment/passenger. */
data class InsuranceData(
    val code: String,
    val name: String,
    val selectionType: String,
    val perPassengerSelection: Boolean,
    val options: List<InsuranceOption>
)
