/*
 * Wraps the list of fare summary details returned by a successful fetch.
 */
package com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails

import com.pellavan.app.contentful.domain.entity.FareSummaryDetails

data class FetchFareSummaryDetailsResponse(val fareSummaryDetails: List<FareSummaryDetails>)
