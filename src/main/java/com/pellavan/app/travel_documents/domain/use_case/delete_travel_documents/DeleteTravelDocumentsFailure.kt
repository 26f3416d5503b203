/*
 * Ways deleting a document can fail. Unlike add, get and update, there is no JSON decoding case,
 * matching the API delete call, which returns Response<Unit> with no body to read.
 */
package com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import dev.bralevik.libs.core.domain.Failure

sealed class DeleteTravelDocumentsFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : DeleteTravelDocumentsFailure(), NetworkFailure
    data class ServerFailure(override val code: Int, override val message: String) : DeleteTravelDocumentsFailure(), HttpFailure
    data class UnknownFailure(override val message: String) : DeleteTravelDocumentsFailure(), DefaultFailure
}
