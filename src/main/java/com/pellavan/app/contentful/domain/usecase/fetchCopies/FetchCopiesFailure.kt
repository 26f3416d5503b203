/*
 * Defines the closed set of errors the copies fetch can return. Each case extends Failure, and all
 * but the mapping case also implement a default, network or database category interface for shared
 * handling.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCopies

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchCopiesFailure : Failure() {

    data class MappingContentfulObjectsFailure(val contentType: String) : FetchCopiesFailure()

    data class UnknownFailure(override val message: String) : FetchCopiesFailure(), DefaultFailure

    /**
     * tagMessage falls back to CONNECTION_ERROR when none is given.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchCopiesFailure(), NetworkFailure

    data class DatabaseException(override val message: String) : FetchCopiesFailure(),
        DatabaseFailure
}
