/*
 * Presentation contract for loading JSON bundles: given filtering params, a caller gets a LiveData
 * of Status that moves through the fetch's states. Failures are typed as
 * FetchContentfulBundlesFailure, and a success as FetchContentfulBundlesResponse.
 */
package com.pellavan.app.newContentful.presentation.fetchContentfulBundles

import androidx.lifecycle.LiveData
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesFailure
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesParams
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesResponse
import dev.bralevik.libs.core.presentation.Status

interface FetchContentfulBundles {
    /** Loading first, then one Failed or Done. */
    fun fetchContentfulBundlesAsLiveData(params: FetchContentfulBundlesParams): LiveData<Status<FetchContentfulBundlesFailure, FetchContentfulBundlesResponse>>
}
