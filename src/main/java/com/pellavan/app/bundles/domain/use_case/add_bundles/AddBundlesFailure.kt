/*
 * Lists the ways adding bundles to a basket can fail, as a sealed hierarchy so a when over it can
 * cover every case.
 */
package com.pellavan.app.bundles.domain.use_case.add_bundles

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class AddBundlesFailure: Failure() {

    object NetworkConnectionFailure : AddBundlesFailure(), NetworkFailure
    data class ServerFailure(
        override val code: Int,
        override val message: String
    ): AddBundlesFailure(), HttpFailure

    /**
     * Unlike the other cases, its message is mutable and it implements none of the NetworkFailure,
     * HttpFailure or DefaultFailure interfaces.
     */
    data class BasketNotCreated(var message: String) : AddBundlesFailure()
    data class UnknownFailure(
        override val message: String
    ) : AddBundlesFailure(), DefaultFailure

}
