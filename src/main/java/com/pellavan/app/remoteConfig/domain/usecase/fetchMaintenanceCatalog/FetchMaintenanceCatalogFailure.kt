/*
 * Closed set of failures for fetching the maintenance catalog. Unlike the update check, it adds a
 * database case. Each variant also carries a shared failure-handler marker interface.
 */
package com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import dev.bralevik.libs.core.domain.Failure

sealed class FetchMaintenanceCatalogFailure : Failure() {
    /**
     * Keeps the text given at construction as Failure's message.
     */
    data class DatabaseException(override val message: String) : FetchMaintenanceCatalogFailure(), DatabaseFailure
    object NetworkConnectionFailure : FetchMaintenanceCatalogFailure(), NetworkFailure
    data class UnknownFailure(override val message: String) : FetchMaintenanceCatalogFailure(),
        DefaultFailure
}
