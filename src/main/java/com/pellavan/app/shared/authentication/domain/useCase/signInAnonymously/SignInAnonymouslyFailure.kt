/*
 * Sealed set of anonymous sign-in failures. Each case implements a shared failure interface, so
 * generic handlers can react by kind while a when over the class stays exhaustive.
 */
package com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class SignInAnonymouslyFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : SignInAnonymouslyFailure(),
        JsonDataFailure

    /**
     * tagMessage defaults to "CONNECTION_ERROR", so this case needs no argument.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : SignInAnonymouslyFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : SignInAnonymouslyFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : SignInAnonymouslyFailure(),
        DefaultFailure
}
