/*
 * Names the ways reading a basket's available insurances can fail: no connection, an HTTP error
 * with code and message, an unreadable JSON body, or anything else.
 */
package com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the insurances a basket can add could not be read. */
sealed class GetAvailableInsurancesFailure : Failure() {
    /**
     * tagMessage defaults to CONNECTION_ERROR.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetAvailableInsurancesFailure(), NetworkFailure
    /**
     * code and message fill the members required by HttpFailure.
     */
    data class ServerFailure(override val code: Int, override val message: String) : GetAvailableInsurancesFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : GetAvailableInsurancesFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : GetAvailableInsurancesFailure(), DefaultFailure
}
