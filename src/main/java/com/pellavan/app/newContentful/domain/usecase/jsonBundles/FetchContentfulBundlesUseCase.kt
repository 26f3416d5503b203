/*
 * Single entry point for fetching JSON bundles. It forwards the filtering params and
 * withNetworkConnection, true by default, to the repository, which takes them in the opposite
 * order: flag first, params second.
 */
package com.pellavan.app.newContentful.domain.usecase.jsonBundles

import com.pellavan.app.newContentful.domain.NewContentfulRepository
import dev.bralevik.libs.core.domain.Either

class FetchContentfulBundlesUseCase(private val repository: NewContentfulRepository) {
    suspend operator fun invoke(params: FetchContentfulBundlesParams, withNetworkConnection: Boolean = true): Either<FetchContentfulBundlesFailure, FetchContentfulBundlesResponse> =
        repository.fetchJsonBundles(withNetworkConnection, params)
}
