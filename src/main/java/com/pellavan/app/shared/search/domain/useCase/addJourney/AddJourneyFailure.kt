/*
 * Lists the ways adding journeys to a basket can fail: no connection, a server error with its HTTP
 * code, a body that could not be deserialized, invalid parameters, or anything else. The marker
 * interfaces let shared failure handling treat each case by its kind.
 */
package com.pellavan.app.shared.search.domain.useCase.addJourney

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure
import dev.bralevik.libs.core.domain.Failure

sealed class AddJourneyFailure : Failure() {
    object NetworkConnectionFailure : AddJourneyFailure(), NetworkFailure
    /**
     * Built by HttpException.toAddJourneysFailure from the response's status code and error
     * message.
     */
    data class ServerFailure(override val code: Int, override val message: String) : AddJourneyFailure(), HttpFailure
    data class JsonDeserializationFailure(override val message: String) : AddJourneyFailure(), JsonDataFailure
    /** No basket, no journeys, or no search saved today to read the passengers from. */
    object InvalidParams : AddJourneyFailure()
    data class UnknownFailure(override val message: String) : AddJourneyFailure(), DefaultFailure
}
