/*
 * Defines the errors the additional-options fetch can return, using the same four cases as the
 * Cuba modal failures but under its own sealed type, so each use case's results stay separately
 * typed and callers can match all cases exhaustively.
 */
package com.pellavan.app.contentful.domain.usecase.fetchAdditionalOptions

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchAdditionalOptionsFailure: Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchAdditionalOptionsFailure(), NetworkFailure
    data class DatabaseException(override val message: String): FetchAdditionalOptionsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String): FetchAdditionalOptionsFailure(), DefaultFailure
    data class MappingContentfulObjectsFailure(val contentType: String): FetchAdditionalOptionsFailure()
}
