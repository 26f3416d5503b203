/*
 * Sealed set of log-out failures. Each case pairs with a shared interface (JSON, network, HTTP or
 * default), so common failure handling applies without losing exhaustiveness.
 */
package com.pellavan.app.shared.authentication.domain.useCase.logOut

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class LogOutFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : LogOutFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : LogOutFailure(),
        NetworkFailure

    /**
     * Built by toLogOutFailure from an HttpException, with the status code and the error body
     * text.
     */
    data class ServerFailure(override val code: Int, override val message: String) : LogOutFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : LogOutFailure(),
        DefaultFailure
}
