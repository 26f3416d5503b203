/*
 * Lists how removing a split part can fail; each case implements a shared failure interface for
 * app-wide handling.
 */
package com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class DeleteSplitPaymentFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : DeleteSplitPaymentFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : DeleteSplitPaymentFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : DeleteSplitPaymentFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : DeleteSplitPaymentFailure(), JsonDataFailure
    /**
     * Also an HttpFailure with code and message, like ServerFailure, so a check on HttpFailure
     * matches both; match the concrete class to tell this case apart.
     */
    data class RemovalFailedByCoBrandFailure(override val code: Int, override val message: String) : DeleteSplitPaymentFailure(), HttpFailure
}
