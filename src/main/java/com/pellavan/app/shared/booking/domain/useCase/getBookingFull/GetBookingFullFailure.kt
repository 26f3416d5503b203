/*
 * Lists every failure the full-booking lookup can report as one sealed set, so a `when` over
 * GetBookingFullFailure can cover all cases without an else branch. Most cases also implement a
 * category interface and override its fields with their own values.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookingFull

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetBookingFullFailure : Failure() {
    /**
     * Cases without parameters are singletons: they are compared by identity and carry no message.
     */
    object NullParamsFailure : GetBookingFullFailure()
    object AccountUnauthorized : GetBookingFullFailure()
    /**
     * The default tag lets callers create it with no arguments, and two instances with the same
     * tag are equal.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") :
        GetBookingFullFailure(), NetworkFailure

    data class UnknownFailure(override val message: String) :
        GetBookingFullFailure(), DefaultFailure

    data class DatabaseException(override val message: String) :
        GetBookingFullFailure(), DatabaseFailure

    data class JsonDeserializationFailure(override val message: String) :
        GetBookingFullFailure(), JsonDataFailure

    data class ServerFailure(
        override val code: Int,
        override val message: String
    ) : GetBookingFullFailure(), HttpFailure
}
