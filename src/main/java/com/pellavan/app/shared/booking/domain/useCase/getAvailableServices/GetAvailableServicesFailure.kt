/*
 * Names the ways reading a basket's extras can fail; besides the network, HTTP, JSON and unknown
 * cases, it has a case for bad input.
 */
package com.pellavan.app.shared.booking.domain.useCase.getAvailableServices

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

/** Why the available extras of a basket could not be read. */
sealed class GetAvailableServicesFailure : Failure() {
    /**
     * Carries no data, unlike the other cases, so handlers cannot read a message or code from it.
     */
    object InvalidParameters : GetAvailableServicesFailure()
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetAvailableServicesFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : GetAvailableServicesFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : GetAvailableServicesFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : GetAvailableServicesFailure(), DefaultFailure
}
