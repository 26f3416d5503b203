/*
 * Lists how a status check can fail: the four transport and parsing kinds, plus a card-payment
 * limit and a timeout.
 */
package com.pellavan.app.shared.payment.domain.useCase.checkStatus

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class CheckStatusFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : CheckStatusFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : CheckStatusFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : CheckStatusFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : CheckStatusFailure(), JsonDataFailure
    /**
     * These two objects implement none of the shared failure interfaces, so handlers that match on
     * NetworkFailure, HttpFailure and the like skip them; check for them by type.
     */
    object CardPaymentsLimitHasBeenReached : CheckStatusFailure()
    object TimeOutFailure : CheckStatusFailure()
}
