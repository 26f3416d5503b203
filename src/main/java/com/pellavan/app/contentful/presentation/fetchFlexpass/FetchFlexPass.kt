package com.pellavan.app.contentful.presentation.fetchFlexpass

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassFailure
import com.pellavan.app.contentful.domain.usecase.fetchFlexpass.FetchFlexPassResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface FetchFlexPass {
    /** The last successful answer; null until a call succeeds. */
    val fetchFlexPassResponse: FetchFlexPassResponse?

    suspend fun fetchFlexPassAsEither(): Either<FetchFlexPassFailure, FetchFlexPassResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchFlexPassAsLiveData(): LiveData<Status<FetchFlexPassFailure, FetchFlexPassResponse>>
}
