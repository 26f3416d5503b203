package com.pellavan.app.shared.search.domain.useCase.searchAvailability

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.httpclient.retrofit.failureManage.JsonDataFailure

import dev.bralevik.libs.core.domain.Failure

/**
 * Failures specific to the SearchAvailability use case
 */
sealed class SearchAvailabilityFailure : Failure() {

    /**
     * Failure when there's a server error (HTTP error)
     */
    data class ServerFailure(
        override val code: Int,
        override val message: String
    ) : SearchAvailabilityFailure(), HttpFailure

    /**
     * Failure when there's a database error
     */
    data class DatabaseException(
        override val message: String
    ) : SearchAvailabilityFailure(), DatabaseFailure

    /**
     * Failure when connection cannot be established
     */
    data class NetworkConnectionFailure(
        override val tagMessage: String = "CONNECTION_ERROR"
    ) : SearchAvailabilityFailure(), NetworkFailure

    /**
     * Failure when the response cannot be deserialized
     */
    data class JsonDeserializationFailure(
        override val message: String
    ) : SearchAvailabilityFailure(), JsonDataFailure

    /**
     * Failure when the search returns an empty result
     */
    object EmptyResult : SearchAvailabilityFailure()

    /**
     * Failure when an unknown error occurs
     */
    data class UnknownFailure(
        override val message: String
    ) : SearchAvailabilityFailure(), DefaultFailure
}
