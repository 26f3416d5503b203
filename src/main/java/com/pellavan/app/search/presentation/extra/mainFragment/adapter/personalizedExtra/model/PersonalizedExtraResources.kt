/*
 * Groups the shared inputs for showing personalized extras: content and copy lists, a highest
 * affiliation level that may be null, the currency and a click callback.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType

/**
 * No field has a default, and the callback receives a service code.
 */
data class PersonalizedExtraResources(
    val contentfulServices: List<ContentfulService>,
    val copies: List<Copy>,
    val highestDotersLevel: AccountAffiliationLevelType?,
    val onServiceClicked: (code: String) -> Unit,
    val currency: Currency
)
