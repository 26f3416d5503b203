/*
 * Declares the fare summary details fetch: a suspending call with no parameters that returns a
 * failure or a response, its LiveData form, and the last successful response kept for later reads.
 */
package com.pellavan.app.contentful.presentation.fetchFareSummaryDetails

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchFareSummaryDetails.FetchFareSummaryDetailsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * No method takes input, so a caller cannot vary what is fetched.
 */
interface FetchFareSummaryDetails {
    /** The last successful answer; null until a call succeeds. */
    val fetchFareSummaryDetailsResponse: FetchFareSummaryDetailsResponse?

    suspend fun fetchFareSummaryDetailsAsEither(): Either<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchFareSummaryDetailsAsLiveData(): LiveData<Status<FetchFareSummaryDetailsFailure, FetchFareSummaryDetailsResponse>>
}
