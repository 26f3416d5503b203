/*
 * Lists how cancelling a payment can fail; each case also implements a shared failure interface so
 * app-wide handlers can treat it by kind.
 */
package com.pellavan.app.shared.payment.domain.useCase.cancel

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class CancelPaymentFailure : Failure() {
    /**
     * tagMessage defaults to CONNECTION_ERROR, so creating it with no argument gives that tag.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : CancelPaymentFailure(), NetworkFailure
    /**
     * Keeps the HTTP status code and the server's message.
     */
    data class ServerFailure(override val code: Int, override val message: String) : CancelPaymentFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : CancelPaymentFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : CancelPaymentFailure(), JsonDataFailure
}
