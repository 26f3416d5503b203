package com.pellavan.app.database.entities.insuranceDetails

import com.pellavan.app.contentful.domain.entity.insurance.InsuranceBenefit

/** A row of an insurance service's table of benefits in the CMS (table insurance_benefits); [code] is the service's code. */
data class InsuranceBenefitsEntity(
    val id: String,
    val code: String,
    val titleId: String,
    val savingAmount: Double,
    val isIncluded: Boolean,
    val iconColor: String
) {
    fun toInsuranceBenefit() = InsuranceBenefit(code, titleId, savingAmount, isIncluded, iconColor)
}
