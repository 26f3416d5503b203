/*
 * Names every way sharing a trip can fail, as one sealed hierarchy, so a when over it can be
 * checked for completeness.
 */
package com.pellavan.app.share.domain.use_case.share_trip

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class ShareTripFailure : Failure() {
    /**
     * tagMessage has a default, so this case can be built with no arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : ShareTripFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : ShareTripFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : ShareTripFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : ShareTripFailure(), DefaultFailure
    /**
     * The only case that has neither a payload nor a failure-handler interface.
     */
    object EmptyParams : ShareTripFailure()
}
