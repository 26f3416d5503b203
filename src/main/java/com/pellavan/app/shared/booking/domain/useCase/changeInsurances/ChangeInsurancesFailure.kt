/*
 * Lists the ways changing a basket's insurances can fail, with the same three cases as
 * AddGuestFeeFailure.
 */
package com.pellavan.app.shared.booking.domain.useCase.changeInsurances

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the insurances of a basket could not be changed. */
sealed class ChangeInsurancesFailure : Failure() {
    /**
     * Uses "CONNECTION_ERROR" as tagMessage unless another is given.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : ChangeInsurancesFailure(), NetworkFailure
    /**
     * Holds the server's HTTP status code and message.
     */
    data class ServerFailure(override val code: Int, override val message: String) : ChangeInsurancesFailure(), HttpFailure
    /**
     * Covers any other error, keeping only its message.
     */
    data class UnknownFailure(override val message: String) : ChangeInsurancesFailure(), DefaultFailure
}
