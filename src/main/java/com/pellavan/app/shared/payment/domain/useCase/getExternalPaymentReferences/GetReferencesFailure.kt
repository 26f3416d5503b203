/*
 * Lists the ways a payment-references lookup can fail as a sealed hierarchy, so a when over
 * GetReferencesFailure must handle all four cases. Each case also implements one shared
 * failure-handler interface.
 */
package com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetReferencesFailure : Failure() {
    /**
     * The default tag lets this failure be built with no arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") :
        GetReferencesFailure(), NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : GetReferencesFailure(), HttpFailure

    data class UnknownFailure(override val message: String) : GetReferencesFailure(), DefaultFailure

    data class JsonDeserializationFailure(override val message: String) : GetReferencesFailure(), JsonDataFailure
}
