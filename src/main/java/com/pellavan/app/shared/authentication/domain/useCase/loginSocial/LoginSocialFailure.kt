/*
 * Sealed set of social-login failures: the four common cases plus one Google-specific case. Each
 * one implements a shared failure interface, so generic handlers can sort it by kind.
 */
package com.pellavan.app.shared.authentication.domain.useCase.loginSocial

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class LoginSocialFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : LoginSocialFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : LoginSocialFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : LoginSocialFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : LoginSocialFailure(),
        DefaultFailure

    /**
     * GoogleLoginFailure is the only case outside the common four. As a DefaultFailure, generic
     * handlers treat it like UnknownFailure unless they check its type.
     */
    data class GoogleLoginFailure(override val message: String) : LoginSocialFailure(),
        DefaultFailure
}
