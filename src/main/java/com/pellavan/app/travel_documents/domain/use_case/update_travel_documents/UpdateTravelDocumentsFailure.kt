/*
 * Ways updating a document can fail, the same four cases as add and get, each also typed by a
 * shared failure interface.
 */
package com.pellavan.app.travel_documents.domain.use_case.update_travel_documents

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class UpdateTravelDocumentsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : UpdateTravelDocumentsFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : UpdateTravelDocumentsFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : UpdateTravelDocumentsFailure(), DefaultFailure
    /**
     * Update keeps a JSON decoding case because its API call returns a body, unlike delete.
     */
    data class JsonDeserializationFailure(override val message: String) : UpdateTravelDocumentsFailure(), JsonDataFailure
}
