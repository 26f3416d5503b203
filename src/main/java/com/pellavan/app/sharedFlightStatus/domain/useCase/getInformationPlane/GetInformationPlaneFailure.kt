/*
 * Closed set of failures for an aircraft rotation lookup: no connection, an HTTP error with its
 * status code, a body that fails to deserialize, or anything else. Each case carries a marker
 * interface so shared error handling can sort it by kind.
 */
package com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetInformationPlaneFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") :
        GetInformationPlaneFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) :
        GetInformationPlaneFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) :
        GetInformationPlaneFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : GetInformationPlaneFailure(), DefaultFailure
}
