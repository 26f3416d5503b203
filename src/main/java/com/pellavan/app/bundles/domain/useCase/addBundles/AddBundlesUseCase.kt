/*
 * Adds bundles by handing the params unchanged to the repository's addBundles, typed with the
 * matching failure, params and response classes.
 */
package com.pellavan.app.bundles.domain.useCase.addBundles

import com.pellavan.app.bundles.domain.BundlesRepository
import dev.bralevik.libs.core.domain.UseCase

class AddBundlesUseCase(
    private val repository: BundlesRepository
): UseCase<AddBundlesFailure, AddBundlesParams, AddBundlesResponse>() {

    override suspend fun run(params: AddBundlesParams) = repository.addBundles(params)

}
