/*
 * Returns whatever Either RemoteConfigRepository.fetchMaintenanceCatalog produces, with no mapping
 * of failures or data. Its singleton params exist only to satisfy the UseCase type parameters.
 */
package com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog

import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchMaintenanceCatalogUseCase(
    private val repository: RemoteConfigRepository
) : UseCase<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogParams, FetchMaintenanceCatalogResponse>() {
    /**
     * params goes unused because the repository call takes no arguments.
     */
    override suspend fun run(
        params: FetchMaintenanceCatalogParams
    ): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse> =
        repository.fetchMaintenanceCatalog()
}
