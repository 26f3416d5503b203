/*
 * Lists the ways fetching more header items can fail as a sealed set of data classes, so a when
 * expression can match them exhaustively and compare them by value.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMoreHeaderItems

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchMoreHeaderItemsFailure : Failure() {
    /**
     * Without an argument, the tag message is CONNECTION_ERROR.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchMoreHeaderItemsFailure(), NetworkFailure
    data class MappingContentfulObjectsFailure(
        val contentType: String
    ) : FetchMoreHeaderItemsFailure()
    data class DatabaseException(override val message: String) : FetchMoreHeaderItemsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : FetchMoreHeaderItemsFailure(), DefaultFailure
}
