/*
 * Lists the failures that adding a split payment can produce; each subtype also implements a
 * shared failure kind, so generic handlers and exhaustive when checks both apply.
 */
package com.pellavan.app.shared.payment.domain.useCase.addSplitPayment

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class AddSplitPaymentFailure: Failure() {
    data class ServerFailure(
        override val code: Int,
        override val message: String
    ): AddSplitPaymentFailure(), HttpFailure

    data class UnknownFailure(override val message: String): AddSplitPaymentFailure(), DefaultFailure

    data class JsonDeserializationFailure(override val message: String): AddSplitPaymentFailure(), JsonDataFailure

    /**
     * Built with no argument, tagMessage is "CONNECTION_ERROR".
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR"): AddSplitPaymentFailure(), NetworkFailure

    /**
     * Same shape as ServerFailure but a separate subtype, so callers can tell OTP rejection apart.
     */
    data class OtpValidationFailed(override val code: Int, override val message: String): AddSplitPaymentFailure(), HttpFailure
}
