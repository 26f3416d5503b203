/*
 * Lists the ways an account update can fail: bad JSON, no connection, an HTTP error with its code,
 * or anything else. Each variant is a data class, so two failures with equal fields compare equal,
 * and each implements a shared failure interface for generic handling.
 */
package com.pellavan.app.account.domain.useCase.updateAccountInfo

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class UpdateAccountInfoFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : UpdateAccountInfoFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : UpdateAccountInfoFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : UpdateAccountInfoFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : UpdateAccountInfoFailure(),
        DefaultFailure
}
