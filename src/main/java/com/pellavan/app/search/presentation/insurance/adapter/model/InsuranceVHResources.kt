package com.pellavan.app.search.presentation.insurance.adapter.model

import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.search.domain.model.Currency

/** What every insurance row needs: the currency, the copies, the CMS services and how to open an option's details. */
data class InsuranceVHResources(
    val currency: Currency,
    val copies: List<Copy>,
    val services: List<ContentfulService>,
    val onDetailsClicked: (ContentfulService?, String) -> Unit,
)
