/*
 * Declares the suspending network operations that the repository calls only after its connectivity
 * check passes. Each reports its outcome as an Either with an operation-specific failure type on
 * the Left instead of a thrown error, so the repository can return it unchanged.
 */
package com.pellavan.app.remoteConfig.data.dataSource

import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesFailure
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesParams
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigParams

import dev.bralevik.libs.core.domain.Either

interface RemoteDataSource {

    suspend fun fetchMaintenanceCatalog(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse>

    /**
     * Success carries no payload, only Unit.
     */
    suspend fun updateVersionConfig(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit>

    suspend fun shouldUpdateResources(
        params: CheckUpdateResourcesParams
    ) : Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse>

}
