package com.pellavan.app.contentful.presentation.fetchAdditionalOptions

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsFailure
import com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions.FetchAdditionalOptionsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface FetchAdditionalOptions {
    /** The last successful answer; null until a call succeeds. */
    val fetchAdditionalOptionsResponse: FetchAdditionalOptionsResponse?

    suspend fun fetchAdditionalOptionsAsEither(): Either<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchAdditionalOptionsAsLiveData(): LiveData<Status<FetchAdditionalOptionsFailure, FetchAdditionalOptionsResponse>>
}
