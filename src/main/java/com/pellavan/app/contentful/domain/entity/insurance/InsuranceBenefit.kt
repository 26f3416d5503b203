package com.pellavan.app.contentful.domain.entity.insurance

/** A benefit of the insurance: its copy, how much it saves and whether the plan includes it. */
data class InsuranceBenefit(
    val code: String,
    val titleId: String,
    val savingAmount: Double,
    val isIncluded: Boolean,
    val iconColor: String
)
