/*
 * Lists how a BIN lookup can fail: no connection, a server error with code, an unknown error or a
 * response that could not be parsed.
 */
package com.pellavan.app.shared.payment.domain.useCase.fetchBin

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchBinFailure : Failure() {
    /**
     * Defaults tagMessage to CONNECTION_ERROR when built without an argument.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchBinFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : FetchBinFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : FetchBinFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : FetchBinFailure(), JsonDataFailure
}
