/*
 * Lists the ways fetching available bundles can fail, as a sealed hierarchy so a when over it can
 * cover every case.
 */
package com.pellavan.app.bundles.domain.useCase.getAvailableBundles

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetAvailableBundlesFailure: Failure() {

    object NetworkConnectionFailure : GetAvailableBundlesFailure(), NetworkFailure
    /**
     * Carries the HTTP status code and message through the HttpFailure interface.
     */
    data class ServerFailure(
        override val code: Int,
        override val message: String
    ): GetAvailableBundlesFailure(), HttpFailure

    data class UnknownFailure(
        override val message: String
    ) : GetAvailableBundlesFailure(), DefaultFailure

}
