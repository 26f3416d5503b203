/*
 * Fetches the maintenance catalog through one use case and caches the latest outcome in two
 * properties, clearing the other one on each call. The Either is also returned to the caller
 * unchanged. Before the first call both properties are null, and each later call overwrites what
 * an earlier one stored.
 */
package com.pellavan.app.remoteConfig.presentation.fetchMaintenance

import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogParams
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight

internal class FetchMaintenanceImpl(
    private val fetchMaintenanceCatalogUseCase: FetchMaintenanceCatalogUseCase,
) : FetchMaintenance {

    override var fetchMaintenanceResponse: FetchMaintenanceCatalogResponse? = null
    override var fetchMaintenanceFailure: FetchMaintenanceCatalogFailure? = null

    override suspend fun fetchMaintenanceAsEither(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse> {
        // The params are passed as a value rather than built per call, so every call sends the
        // same request.
        return fetchMaintenanceCatalogUseCase.run(FetchMaintenanceCatalogParams)
            .onLeft {
                this.fetchMaintenanceFailure = it
                this.fetchMaintenanceResponse = null
            }
            .onRight {
                this.fetchMaintenanceResponse = it
                this.fetchMaintenanceFailure = null
            }
    }
}
