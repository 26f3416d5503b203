/*
 * Lists the ways fetching account info can fail. Besides the usual JSON, connection, HTTP and
 * unknown cases, it has a separate unauthorized case that callers can branch on.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountInfo

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchAccountInfoFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : FetchAccountInfoFailure(),
        JsonDataFailure

    /**
     * This is a singleton object, not a data class, so its tag is fixed and every reference points
     * to the same instance.
     */
    object NetworkConnectionFailure : FetchAccountInfoFailure(), NetworkFailure {
        override val tagMessage: String = "CONNECTION_ERROR"
    }

    data class ServerFailure(override val code: Int, override val message: String) : FetchAccountInfoFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : FetchAccountInfoFailure(),
        DefaultFailure

    /**
     * Carries the same code and message as ServerFailure but is a distinct type, so a when can
     * handle it separately.
     */
    data class AccountUnauthorized(override val code: Int, override val message: String) : FetchAccountInfoFailure(),
        HttpFailure
}
