/*
 * The ways addTrip can fail: an unknown error, a lost connection, a server status with its
 * message, a trip already held, or an unauthorized account.
 */
package com.pellavan.app.trips.domain.useCase.addTrip

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class AddTripFailure : Failure() {
    data class UnknownFailure(override val message: String) : AddTripFailure(), DefaultFailure
    /**
     * tagMessage defaults to CONNECTION_ERROR when the creator passes none.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : AddTripFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : AddTripFailure(), HttpFailure
    /** The account already holds this trip (HTTP 409). */
    object TripAlreadyExist : AddTripFailure()
    object AccountUnauthorized : AddTripFailure()
}
