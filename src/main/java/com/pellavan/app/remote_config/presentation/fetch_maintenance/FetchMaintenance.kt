package com.pellavan.app.remote_config.presentation.fetch_maintenance

import com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog.FetchMaintenanceCatalogResponse

import dev.bralevik.libs.core.domain.Either

/**
 * Besides returning the result, implementations keep the latest outcome in the two properties
 * below for later reads.
 */
interface FetchMaintenance {
    suspend fun fetchMaintenanceAsEither(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse>
    /**
     * Null until a call has completed.
     */
    var fetchMaintenanceResponse: FetchMaintenanceCatalogResponse?
    var fetchMaintenanceFailure: FetchMaintenanceCatalogFailure?
}
