/*
 * Failures of the wallet detail call, one sealed variant per cause. Only NetworkConnectionFailure
 * can be built without arguments; the other three need a message, and ServerFailure also needs a
 * code.
 */
package com.pellavan.app.vivacash.domain.usecase.get_detail

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetVivaCashDetailFailure : Failure() {
    /**
     * Data-class equality makes any two default-built instances equal.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetVivaCashDetailFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetVivaCashDetailFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : GetVivaCashDetailFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : GetVivaCashDetailFailure(), JsonDataFailure
}
