/*
 * Declares the call-to-action fetch that view models use: a suspending call that yields a failure
 * or a response for the given params, a LiveData form of the same call, and the last successful
 * response.
 */
package com.pellavan.app.contentful.presentation.fetchCallToAction

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionFailure
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionParams
import com.pellavan.app.contentful.domain.usecase.fetchCallToAction.FetchCallToActionResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * Implementations keep the response property in step with successful calls of either method.
 */
interface FetchCallToAction {
    /** The last successful answer; null until a call succeeds. */
    val fetchCallToActionResponse: FetchCallToActionResponse?

    suspend fun fetchCallToActionAsEither(params: FetchCallToActionParams): Either<FetchCallToActionFailure, FetchCallToActionResponse>

    /** Loading first, then one Failed or Done. */
    fun fetchCallToActionAsLiveData(params: FetchCallToActionParams): LiveData<Status<FetchCallToActionFailure, FetchCallToActionResponse>>
}
