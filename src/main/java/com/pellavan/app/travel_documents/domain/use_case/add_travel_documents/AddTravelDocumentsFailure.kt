/*
 * Closed set of ways adding a document can fail. Each case also implements a shared failure
 * interface for its kind (network, HTTP, default or JSON), so it can be handled by kind as well as
 * by operation.
 */
package com.pellavan.app.travel_documents.domain.use_case.add_travel_documents

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class AddTravelDocumentsFailure : Failure() {
    /**
     * The repository builds this with no arguments, so the default tag is used.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : AddTravelDocumentsFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : AddTravelDocumentsFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : AddTravelDocumentsFailure(), DefaultFailure
    data class JsonDeserializationFailure(override val message: String) : AddTravelDocumentsFailure(), JsonDataFailure
}
