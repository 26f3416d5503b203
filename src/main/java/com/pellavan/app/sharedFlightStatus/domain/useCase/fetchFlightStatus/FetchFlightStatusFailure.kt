/*
 * Closed set of outcomes when a flight status search fails, so a when over it must cover all five
 * cases. Each case also implements a marker interface (NetworkFailure, HttpFailure,
 * JsonDataFailure or DefaultFailure), so shared error handling can treat it by kind.
 */
package com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchFlightStatusFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") :
        FetchFlightStatusFailure(), NetworkFailure
    /**
     * The one case GetInformationPlaneFailure lacks; it carries only a message.
     */
    data class MaintenanceFailure(override val message: String) : FetchFlightStatusFailure(), DefaultFailure
    data class ServerFailure(override val code: Int, override val message: String) :
        FetchFlightStatusFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) :
        FetchFlightStatusFailure(), JsonDataFailure
    data class UnknownFailure(override val message: String) : FetchFlightStatusFailure(), DefaultFailure
}
