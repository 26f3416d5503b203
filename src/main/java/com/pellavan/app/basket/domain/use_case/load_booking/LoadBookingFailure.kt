/*
 * Sealed set of failures a booking load can produce: empty parameters, a server error with code
 * and message, an unknown error, or a lost connection.
 */
package com.pellavan.app.basket.domain.use_case.load_booking

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure

import dev.bralevik.libs.core.domain.Failure

sealed class LoadBookingFailure : Failure() {
    object EmptyParams : LoadBookingFailure()
    data class ServerFailure(override val code: Int, override val message: String) : LoadBookingFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : LoadBookingFailure(), DefaultFailure
    /**
     * tagMessage defaults to CONNECTION_ERROR, so a bare NetworkConnectionFailure() carries that
     * tag.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : LoadBookingFailure(), NetworkFailure
}
