package com.pellavan.app.search.presentation.insurance.adapter.model

/** An insurance row: an option (or "none", travel without insurance), its price and whether it is chosen. */
data class InsuranceItemData(
    val ssrCode: String,
    val name: String,
    val amount: Double,
    var isSelected: Boolean,
)
