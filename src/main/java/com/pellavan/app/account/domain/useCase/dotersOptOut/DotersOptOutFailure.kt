/*
 * Failures of the loyalty opt-out call: a decoding error, an HTTP status with its code, a network
 * case whose tag defaults to CONNECTION_ERROR, and any other exception's message. Because the
 * class is sealed, a when over these four needs no else branch.
 */
package com.pellavan.app.account.domain.useCase.dotersOptOut

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class DotersOptOutFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : DotersOptOutFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : DotersOptOutFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : DotersOptOutFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : DotersOptOutFailure(),
        DefaultFailure
}
