package com.pellavan.app.profile.presentation.doters.adapter.dotersBenefitsCard

import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.profile.presentation.doters.adapter.benefits.BenefitsModel

/** The card of one Doters level (VLA green, VLB silver, VLC gold) with its benefits. */
data class DotersBenefitsCardModel(
    val cardType: AccountAffiliationLevelType,
    val benefits: List<BenefitsModel>
)
