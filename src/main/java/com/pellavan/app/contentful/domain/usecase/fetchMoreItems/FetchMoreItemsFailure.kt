/*
 * Lists the ways fetching more cards can fail. As a sealed class, a `when` over it can cover every
 * case without an else branch. Only some cases also implement an app-level failure interface,
 * which carries their message or tag.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMoreItems

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchMoreItemsFailure : Failure() {
    /**
     * Holds the content type whose objects could not be mapped, rather than a message.
     */
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchMoreItemsFailure()
    data class UnknownFailure(override val message: String) : FetchMoreItemsFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : FetchMoreItemsFailure(), DatabaseFailure
    /**
     * The tag defaults to a connection-error value, so the failure can be built without arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchMoreItemsFailure(), NetworkFailure
}
