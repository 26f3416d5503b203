/*
 * Lists the ways fetching the items group can fail, as a sealed Failure hierarchy. Unlike the
 * insurance details failures it adds a database case, so exhaustive matches must handle four
 * subclasses.
 */
package com.pellavan.app.contentful.domain.usecase.fetchItemsGroup

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchItemsGroupFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchItemsGroupFailure(), NetworkFailure
    data class UnknownFailure(override val message: String) : FetchItemsGroupFailure(), DefaultFailure
    /**
     * Names the content type whose objects could not be mapped.
     */
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchItemsGroupFailure()
    data class DatabaseException(override val message: String) : FetchItemsGroupFailure(), DatabaseFailure
}
