/*
 * Lists the ways a balance lookup can fail as a sealed hierarchy, so a when over GetBalanceFailure
 * must handle all four cases. Each case also implements one shared failure-handler interface.
 */
package com.pellavan.app.shared.payment.domain.useCase.getBalance

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetBalanceFailure : Failure() {
    /**
     * The default tag lets this failure be built with no arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") :
        GetBalanceFailure(), NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : GetBalanceFailure(), HttpFailure

    data class UnknownFailure(override val message: String) : GetBalanceFailure(), DefaultFailure

    data class JsonDeserializationFailure(override val message: String) : GetBalanceFailure(), JsonDataFailure
}
