/*
 * Lists the only ways registering with email and password can fail. Each case extends this sealed
 * class and also implements one shared category interface, so a `when` over it is exhaustive,
 * while generic handlers can still treat a case as a JSON, network, HTTP or default failure.
 */
package com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class RegisterWithEmailAndPasswordFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : RegisterWithEmailAndPasswordFailure(),
        JsonDataFailure

    /**
     * The tag defaults to CONNECTION_ERROR, so callers can build this case without passing
     * anything.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : RegisterWithEmailAndPasswordFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : RegisterWithEmailAndPasswordFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : RegisterWithEmailAndPasswordFailure(),
        DefaultFailure
}
