package com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog

import com.pellavan.app.remote_config.domain.RemoteConfigRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchMaintenanceCatalogUseCase(
    private val repository: RemoteConfigRepository
) : UseCase<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogParams, FetchMaintenanceCatalogResponse>() {
    /**
     * The UseCase signature requires params, but this fetch does not use it.
     */
    override suspend fun run(
        params: FetchMaintenanceCatalogParams
    ): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse> =
        repository.fetchMaintenanceCatalog()
}
