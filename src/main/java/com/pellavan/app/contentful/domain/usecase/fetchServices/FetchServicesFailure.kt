/*
 * Sealed set of failures a services fetch can return, so callers can match every case with an
 * exhaustive when. Each case except the mapping one also implements a database, network or default
 * failure marker.
 */
package com.pellavan.app.contentful.domain.usecase.fetchServices

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchServicesFailure: Failure() {

    data class DatabaseException(override val message: String) : FetchServicesFailure(), DatabaseFailure

    /**
     * Carries only the content type that failed to map, and no message.
     */
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchServicesFailure()

    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchServicesFailure(), NetworkFailure

    data class UnknownFailure(override val message: String) : FetchServicesFailure(), DefaultFailure

}
