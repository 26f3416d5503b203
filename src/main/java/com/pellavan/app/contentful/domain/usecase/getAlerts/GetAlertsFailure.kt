/*
 * Closed set of failures that the alerts request can end in, so callers can match every case
 * exhaustively.
 */
package com.pellavan.app.contentful.domain.usecase.getAlerts

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure

import dev.bralevik.libs.core.domain.Failure

sealed class GetAlertsFailure: Failure() {
    /**
     * When no tag is passed, the tag message defaults to CONNECTION_ERROR.
     */
    data class NetworkConnectionFailure(override val tagMessage: String = "CONNECTION_ERROR") : GetAlertsFailure(), NetworkFailure
    data class UnknownFailure(override val message: String): GetAlertsFailure(), DefaultFailure
    /**
     * Carries only the content type name, with no message text.
     */
    data class MappingContentfulObjectsFailure(val contentType: String): GetAlertsFailure()
    data class DatabaseException(override val message: String): GetAlertsFailure(), DatabaseFailure
    object EmptyValue: GetAlertsFailure()
}
