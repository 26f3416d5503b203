/*
 * Defines the closed set of ways a passenger check-in can fail, each one a Failure subtype. The
 * first four also implement a shared network, HTTP, JSON or default failure interface, so general
 * handlers can process them. The last two are specific to check-in.
 */
package com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class CheckInPassengerFailure : Failure() {
    data class NetworkConnectionFailure(
        override val tagMessage: String = "CONNECTION_ERROR"
    ) : CheckInPassengerFailure(), NetworkFailure

    data class ServerFailure(
        override val code: Int,
        override val message: String
    ) : CheckInPassengerFailure(), HttpFailure

    data class JsonDeserializationFailure(
        override val message: String
    ) : CheckInPassengerFailure(), JsonDataFailure

    data class UnknownFailure(
        override val message: String
    ) : CheckInPassengerFailure(), DefaultFailure

    /**
     * Holds its code as a String, whereas ServerFailure holds an Int.
     */
    data class SeatsAssignmentFailure(val code: String) : CheckInPassengerFailure()

    object BasketPassiveFailure : CheckInPassengerFailure()
}
