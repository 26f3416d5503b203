package com.pellavan.app.bundles.presentation.get_available_bundles

import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesFailure
import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.domain.use_case.get_available_bundles.GetAvailableBundlesResponse

import dev.bralevik.libs.core.domain.Either

/**
 * Every call returns Either. Callers get either a failure or a response, and the response may
 * itself be null.
 */
interface GetAvailableBundles {

    /**
     * Mutable and nullable, so it can be read before any call has filled it.
     */
    var getAvailableBundlesResponse: GetAvailableBundlesResponse?

    suspend fun getAvailableBundlesAsEither(params: GetAvailableBundlesParams): Either<GetAvailableBundlesFailure, GetAvailableBundlesResponse?>
}
