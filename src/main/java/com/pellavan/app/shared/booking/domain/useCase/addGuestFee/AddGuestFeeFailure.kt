/*
 * Lists the ways adding a guest fee can fail. Because the class is sealed, a when over it needs no
 * else branch.
 */
package com.pellavan.app.shared.booking.domain.useCase.addGuestFee

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the guest fee could not be added to a basket. */
sealed class AddGuestFeeFailure : Failure() {
    /**
     * tagMessage defaults to "CONNECTION_ERROR" unless a caller passes another.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : AddGuestFeeFailure(), NetworkFailure
    /**
     * Carries the HTTP status code and message from the server.
     */
    data class ServerFailure(override val code: Int, override val message: String) : AddGuestFeeFailure(), HttpFailure
    /**
     * Any other failure, with only a message.
     */
    data class UnknownFailure(override val message: String) : AddGuestFeeFailure(), DefaultFailure
}
