/*
 * Typed reasons the aircraft-information fetch can fail, sealed so callers can match them
 * exhaustively; most cases also carry a shared network, database or default failure marker.
 */
package com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchAircraftInformationFailure : Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchAircraftInformationFailure(), NetworkFailure

    data class DatabaseException(override val message: String) : FetchAircraftInformationFailure(), DatabaseFailure

    data class UnknownFailure(override val message: String) : FetchAircraftInformationFailure(), DefaultFailure

    /**
     * Holds only the content type that failed to map, and implements no shared failure marker.
     */
    data class MappingContentfulObjectsFailure(val contentType: String): FetchAircraftInformationFailure()
}
