/*
 * The ways deleting a trip can fail: unknown, lost connection, a server status with its message,
 * or an unauthorized account. Unlike AddTripFailure, it has no already-exists case, so a 409
 * arrives as ServerFailure.
 */
package com.pellavan.app.trips.domain.useCase.deleteTripToAccount

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class DeleteTripToAccountFailure : Failure() {
    data class UnknownFailure(override val message: String) : DeleteTripToAccountFailure(), DefaultFailure
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : DeleteTripToAccountFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : DeleteTripToAccountFailure(), HttpFailure
    object AccountUnauthorized : DeleteTripToAccountFailure()
}
