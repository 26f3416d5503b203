/*
 * Defines every failure the payment-processing step can report, as one closed hierarchy under the
 * shared Failure type. Cases built from an HTTP response carry its code and message through
 * HttpFailure, while others mark JSON, network or default failures through their own interfaces.
 */
package com.pellavan.app.shared.payment.domain.useCase.processPayment

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class ProcessPaymentFailure: Failure() {
    data class BookingWasModified(override val code: Int, override val message: String) : ProcessPaymentFailure(), HttpFailure
    /**
     * A singleton that carries no code or message.
     */
    object CardPaymentsLimitHasBeenReached : ProcessPaymentFailure()
    data class ClassNotAvailable(override val code: Int, override val message: String) : ProcessPaymentFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : ProcessPaymentFailure(), JsonDataFailure
    /**
     * Unless another tag is passed, tagMessage is "CONNECTION_ERROR".
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : ProcessPaymentFailure(), NetworkFailure
    data class PaymentProcessIncorrectToPayAmount(override val code: Int, override val message: String) : ProcessPaymentFailure(), HttpFailure
    data class PendingPaymentStatus(override val code: Int, override val message: String) : ProcessPaymentFailure(), HttpFailure
    data class ServerFailure(override val code: Int, override val message: String) : ProcessPaymentFailure(), HttpFailure
    /**
     * Like the card-limit case, this carries no data.
     */
    object TimeOutFailure : ProcessPaymentFailure()
    data class UnknownFailure(override val message: String) : ProcessPaymentFailure(), DefaultFailure
}
