/*
 * Sealed set of failures for requesting a password reset. Each case implements a shared failure
 * interface, so common handlers can react by kind while a when stays exhaustive.
 */
package com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class RequestPasswordResetFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : RequestPasswordResetFailure(),
        JsonDataFailure

    /**
     * With the default tagMessage "CONNECTION_ERROR", this case can be built without arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : RequestPasswordResetFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : RequestPasswordResetFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : RequestPasswordResetFailure(),
        DefaultFailure
}
