/*
 * Wraps the list of insurance details returned by a successful fetch.
 */
package com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails

import com.pellavan.app.contentful.domain.entity.InsuranceDetail

data class FetchInsuranceDetailsResponse (
    val insuranceDetails: List<InsuranceDetail>
)
