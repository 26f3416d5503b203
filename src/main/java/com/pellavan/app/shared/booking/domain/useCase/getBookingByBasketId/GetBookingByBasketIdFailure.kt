/*
 * Names the ways reading the booking of a basket can fail, with the same cases as the extras read:
 * bad input, no connection, HTTP error, unreadable JSON or unknown.
 */
package com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the booking of a basket could not be read. */
sealed class GetBookingByBasketIdFailure : Failure() {
    /**
     * A data-free singleton, and the only case with nothing to show but its type.
     */
    object InvalidParameters : GetBookingByBasketIdFailure()
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetBookingByBasketIdFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetBookingByBasketIdFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : GetBookingByBasketIdFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : GetBookingByBasketIdFailure(), DefaultFailure
}
