/*
 * Fetches the bundles available for a basket by passing the params unchanged to the repository,
 * typed with the matching failure, params and response classes.
 */
package com.pellavan.app.bundles.domain.useCase.getAvailableBundles

import com.pellavan.app.bundles.domain.BundlesRepository
import dev.bralevik.libs.core.domain.UseCase

class GetAvailableBundlesUseCase(
    private val repository: BundlesRepository
) : UseCase<GetAvailableBundlesFailure, GetAvailableBundlesParams, GetAvailableBundlesResponse>() {

    override suspend fun run(params: GetAvailableBundlesParams) =
        repository.getAvailableBundles(params)

}
