/*
 * Failures DeletePaymentMethodsUseCase can return: no connection, tagged CONNECTION_ERROR by
 * default; an HTTP error with its status code and message; or any other exception's message.
 * Because the class is sealed, callers can match every case.
 */
package com.pellavan.app.payment_methods.domain.use_case.deletePaymentMethods

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class DeletePaymentMethodsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : DeletePaymentMethodsFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : DeletePaymentMethodsFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : DeletePaymentMethodsFailure(), DefaultFailure
}
