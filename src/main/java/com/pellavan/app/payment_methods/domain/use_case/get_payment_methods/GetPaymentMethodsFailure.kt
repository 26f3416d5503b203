/*
 * Failures GetPaymentMethodsUseCase can return. They are the same cases as for deleting a card,
 * plus JsonDeserializationFailure, which the use case builds from a SerializationException when
 * the body cannot be decoded. NetworkConnectionFailure defaults its tag to CONNECTION_ERROR.
 */
package com.pellavan.app.payment_methods.domain.use_case.get_payment_methods

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetPaymentMethodsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetPaymentMethodsFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetPaymentMethodsFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : GetPaymentMethodsFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : GetPaymentMethodsFailure(), JsonDataFailure
}
