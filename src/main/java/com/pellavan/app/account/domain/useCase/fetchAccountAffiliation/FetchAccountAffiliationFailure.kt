/*
 * Failures when loading affiliations. The remote data source maps a SerializationException to
 * JsonDeserializationFailure, an HttpException to ServerFailure through
 * toFetchAccountAffiliationFailure, and other exceptions to UnknownFailure. Cancellation is
 * rethrown rather than wrapped.
 */
package com.pellavan.app.account.domain.useCase.fetchAccountAffiliation

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchAccountAffiliationFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : FetchAccountAffiliationFailure(),
        JsonDataFailure

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchAccountAffiliationFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : FetchAccountAffiliationFailure(),
        HttpFailure

    /**
     * message comes from the caught exception's message() extension.
     */
    data class UnknownFailure(override val message: String) : FetchAccountAffiliationFailure(),
        DefaultFailure
}
