/*
 * Implements the bundle contract by wrapping the use case in a LiveData coroutine builder, which
 * turns its Either result into Status emissions.
 */
package com.pellavan.app.newContentful.presentation.fetchContentfulBundles

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesFailure
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesParams
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesResponse
import com.pellavan.app.newContentful.domain.usecase.jsonBundles.FetchContentfulBundlesUseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class FetchContentfulBundlesImpl(private val useCase: FetchContentfulBundlesUseCase) : FetchContentfulBundles {
    /**
     * Each call builds a new LiveData. Its block runs on the IO dispatcher only once that LiveData
     * is observed, so nothing is fetched before then.
     */
    override fun fetchContentfulBundlesAsLiveData(params: FetchContentfulBundlesParams): LiveData<Status<FetchContentfulBundlesFailure, FetchContentfulBundlesResponse>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // Calls the use case with its default withNetworkConnection of true. The Left side
            // becomes Failed and the Right side becomes Done.
            useCase(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
