package com.pellavan.app.contentful.presentation.fetchInsuranceDetails

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsFailure
import com.pellavan.app.contentful.domain.usecase.fetchInsuranceDetails.FetchInsuranceDetailsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface FetchInsuranceDetails {
    /** The last successful answer; null until a call succeeds. */
    val fetchInsuranceDetailsResponse: FetchInsuranceDetailsResponse?

    suspend fun fetchInsuranceDetailsAsEither(): Either<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchInsuranceDetailsAsLiveData(): LiveData<Status<FetchInsuranceDetailsFailure, FetchInsuranceDetailsResponse>>
}
