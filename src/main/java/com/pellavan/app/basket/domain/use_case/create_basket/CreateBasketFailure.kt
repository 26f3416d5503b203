/*
 * Defines the closed set of failures that basket creation can return, so callers can match every
 * case exhaustively.
 */
package com.pellavan.app.basket.domain.use_case.create_basket

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure

import dev.bralevik.libs.core.domain.Failure

sealed class CreateBasketFailure : Failure() {
    object EmptyParamsFailure : CreateBasketFailure()
    /**
     * The default tag lets this variant be built with no arguments while still supplying the
     * tagMessage that NetworkFailure requires.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : CreateBasketFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : CreateBasketFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : CreateBasketFailure(), DefaultFailure
}
