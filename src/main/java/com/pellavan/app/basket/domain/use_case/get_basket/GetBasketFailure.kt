/*
 * Defines the closed set of failures a basket fetch can return. Besides the creation-style
 * network, server and unknown cases, it adds two parameterless cases and a JSON deserialization
 * variant.
 */
package com.pellavan.app.basket.domain.use_case.get_basket

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetBasketFailure : Failure() {
    object InvalidParameters : GetBasketFailure()
    object BasketPassiveFailure : GetBasketFailure()
    /**
     * This is kept apart from ServerFailure so that a body that cannot be parsed is reported
     * separately from an HTTP error status.
     */
    data class JsonDeserializationFailure(override val message: String) : GetBasketFailure(), JsonDataFailure
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetBasketFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetBasketFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : GetBasketFailure(), DefaultFailure
}
