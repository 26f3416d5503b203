/*
 * Lets callers fetch the maintenance catalog as an Either and later read the latest outcome from
 * two mutable nullable properties.
 */
package com.pellavan.app.remoteConfig.presentation.fetchMaintenance

import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogResponse

import dev.bralevik.libs.core.domain.Either

interface FetchMaintenance {
    suspend fun fetchMaintenanceAsEither(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse>
    /**
     * Mutable so an implementation can record the last result here for readers that never held the
     * returned Either.
     */
    var fetchMaintenanceResponse: FetchMaintenanceCatalogResponse?
    var fetchMaintenanceFailure: FetchMaintenanceCatalogFailure?
}
