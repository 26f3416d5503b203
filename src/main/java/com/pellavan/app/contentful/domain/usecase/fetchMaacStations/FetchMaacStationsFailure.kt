/*
 * Lists the closed set of failures the station fetch can report, so a when over them is
 * exhaustive; the marker interfaces let shared handlers treat network, database and default
 * failures alike.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMaacStations

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchMaacStationsFailure: Failure() {
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchMaacStationsFailure(), NetworkFailure
    data class DatabaseException(override val message: String) : FetchMaacStationsFailure(), DatabaseFailure
    /**
     * Names the content type that could not be mapped.
     */
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchMaacStationsFailure()
    data class UnknownFailure(override val message: String) : FetchMaacStationsFailure(), DefaultFailure
}
