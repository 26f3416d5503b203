/*
 * Sealed set of email-login failures. Each case also implements a shared interface for JSON,
 * network, HTTP or default handling, so both generic and exhaustive handling work.
 */
package com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class LoginWithEmailAndPasswordFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : LoginWithEmailAndPasswordFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : LoginWithEmailAndPasswordFailure(),
        NetworkFailure

    /**
     * The case toLoginWithEmailAndPasswordFailure builds from any HTTP error, whatever the status
     * code is.
     */
    data class ServerFailure(override val code: Int, override val message: String) : LoginWithEmailAndPasswordFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : LoginWithEmailAndPasswordFailure(),
        DefaultFailure
}
