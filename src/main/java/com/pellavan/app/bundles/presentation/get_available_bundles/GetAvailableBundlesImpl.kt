/*
 * Serves bundle lookups by running GetAvailableBundlesUseCase and keeping its latest successful
 * response in a field that later readers can use without another call.
 */
package com.pellavan.app.bundles.presentation.get_available_bundles

import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesFailure
import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesResponse
import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

class GetAvailableBundlesImpl(
    private val getAvailableBundlesUseCase: GetAvailableBundlesUseCase
) : GetAvailableBundles {

    /**
     * Stays null until a call succeeds; a failed call leaves whatever value was already there.
     */
    override var getAvailableBundlesResponse: GetAvailableBundlesResponse? = null

    /**
     * The onRight block writes the response into the field before the Either is returned to the
     * caller.
     */
    override suspend fun getAvailableBundlesAsEither(params: GetAvailableBundlesParams): Either<GetAvailableBundlesFailure, GetAvailableBundlesResponse?> =
        getAvailableBundlesUseCase.run(params).onRight { response ->
            getAvailableBundlesResponse = response
        }
}
