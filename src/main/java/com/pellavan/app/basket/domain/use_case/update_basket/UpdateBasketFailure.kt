/*
 * Sealed set of failures a basket update can produce: a server error with code and message, an
 * unknown error, or a lost connection, with no empty-parameters case.
 */
package com.pellavan.app.basket.domain.use_case.update_basket

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure

import dev.bralevik.libs.core.domain.Failure

sealed class UpdateBasketFailure : Failure() {
    data class ServerFailure(override val code: Int, override val message: String) : UpdateBasketFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : UpdateBasketFailure(), DefaultFailure
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : UpdateBasketFailure(), NetworkFailure
}
