/*
 * The ways accepting a term can fail. Each case also implements the interface that declares the
 * field it overrides. AccountRemoteDataSourceImpl builds the JSON, server and unknown cases from
 * the exception it catches.
 */
package com.pellavan.app.account.domain.useCase.acceptTerm

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class AcceptTermFailure : Failure() {
    data class JsonDeserializationFailure(override val message: String) : AcceptTermFailure(),
        JsonDataFailure

    /**
     * tagMessage defaults to CONNECTION_ERROR when none is given.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : AcceptTermFailure(),
        NetworkFailure

    data class ServerFailure(override val code: Int, override val message: String) : AcceptTermFailure(),
        HttpFailure

    data class UnknownFailure(override val message: String) : AcceptTermFailure(),
        DefaultFailure
}
