/*
 * Lists the ways fetching messages can fail as a sealed set of data classes, so a when expression
 * can match them exhaustively and compare them by value.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMessages

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchMessagesFailure : Failure() {
    /**
     * Without an argument, the tag message is CONNECTION_ERROR.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchMessagesFailure(), NetworkFailure
    /**
     * Records only the content type whose objects failed to map.
     */
    data class MappingContentfulObjectsFailure(
        val contentType: String
    ) : FetchMessagesFailure()
    data class DatabaseException(override val message: String) : FetchMessagesFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : FetchMessagesFailure(), DefaultFailure
}
