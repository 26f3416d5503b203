/*
 * Defines the sealed set of failures for fetching flex pass content, with the same four variants
 * as the fare summary failures, so that callers can handle every case in an exhaustive `when`.
 */
package com.pellavan.app.contentful.domain.usecase.fetchFlexpass

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchFlexPassFailure : Failure() {
    data class DatabaseException(override val message: String) :
        FetchFlexPassFailure(),
        DatabaseFailure

    data class MappingContentfulObjectsFailure(val contentType: String) : FetchFlexPassFailure()
    /**
     * Sets tagMessage to CONNECTION_ERROR when no value is passed.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchFlexPassFailure(), NetworkFailure
    data class UnknownFailure(override val message: String) :
        FetchFlexPassFailure(),
        DefaultFailure
}
