/*
 * The ways reading the account's trips can fail: unknown, lost connection, a body that fails to
 * deserialize, a server status with its message, or an unauthorized account. Only this operation
 * has a JSON case, since its GET is the one trips call whose response has a body.
 */
package com.pellavan.app.trips.domain.useCase.getAccountTrips

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetAccountTripsFailure : Failure() {
    data class UnknownFailure(override val message: String) : GetAccountTripsFailure(), DefaultFailure
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetAccountTripsFailure(), NetworkFailure
    data class JsonDeserializationFailure(override val message: String) : GetAccountTripsFailure(), JsonDataFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetAccountTripsFailure(), HttpFailure
    object AccountUnauthorized : GetAccountTripsFailure()
}
