/*
 * Lists the ways a funds fetch can fail: bad JSON, no connection, an HTTP error carrying its code,
 * or anything else. Each variant also implements the matching shared failure interface, so generic
 * handlers can deal with it.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountFunds

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchAccountFundsFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : FetchAccountFundsFailure(),
        JsonDataFailure

    /**
     * Because this is a data class with a defaulted tag, two NetworkConnectionFailure() values
     * compare equal.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchAccountFundsFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : FetchAccountFundsFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : FetchAccountFundsFailure(),
        DefaultFailure
}
