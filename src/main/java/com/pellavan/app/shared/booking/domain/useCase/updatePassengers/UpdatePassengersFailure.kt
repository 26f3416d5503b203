/*
 * Names the ways a passenger update can fail: no connection, with tagMessage defaulting to
 * CONNECTION_ERROR, an HTTP error with code and message, or anything else; there is no JSON case.
 */
package com.pellavan.app.shared.booking.domain.useCase.updatePassengers

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the passengers of a booking could not be updated. */
sealed class UpdatePassengersFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : UpdatePassengersFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : UpdatePassengersFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : UpdatePassengersFailure(), DefaultFailure
}
