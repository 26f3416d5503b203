/*
 * Lists the ways fetching package fares can fail, with the same four cases as the more-items
 * failures. As a sealed class, a `when` over it can cover every case, so adding a case affects
 * every such match.
 */
package com.pellavan.app.contentful.domain.usecase.fetchPackageFares

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchPackageFaresFailure : Failure() {
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchPackageFaresFailure()
    data class UnknownFailure(override val message: String) : FetchPackageFaresFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : FetchPackageFaresFailure(), DatabaseFailure
    /**
     * The tag defaults to a connection-error value, so the failure can be built without arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchPackageFaresFailure(), NetworkFailure
}
