/*
 * Lists every failure a check-in alerts fetch can return, sealed so a when over it can be
 * exhaustive; the network, database and unknown cases also take marker interfaces, while the
 * mapping case carries only a content type string.
 */
package com.pellavan.app.contentful.domain.usecase.fetchCheckInAlerts

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class FetchCheckInAlertsFailure: Failure() {

    /**
     * The tag defaults to the fixed CONNECTION_ERROR text, so this case can be built with no
     * arguments.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : FetchCheckInAlertsFailure(), NetworkFailure
    data class DatabaseException(override val message: String) : FetchCheckInAlertsFailure(), DatabaseFailure
    data class UnknownFailure(override val message: String) : FetchCheckInAlertsFailure(), DefaultFailure
    data class MappingContentfulObjectsFailure(val contentType: String) : FetchCheckInAlertsFailure()
}
