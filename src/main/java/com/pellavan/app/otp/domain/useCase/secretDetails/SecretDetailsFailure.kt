/*
 * Lists the ways a member-details request can fail: a JSON parse error, no connection, an HTTP
 * error with its status code, or anything else. Every subtype also implements one of four shared
 * failure interfaces, so code written against those interfaces can handle it.
 */
package com.pellavan.app.otp.domain.useCase.secretDetails

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class SecretDetailsFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : SecretDetailsFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : SecretDetailsFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : SecretDetailsFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : SecretDetailsFailure(),
        DefaultFailure
}
