/*
 * Declares the suspending contract that the remote-config use cases call. Each operation returns
 * an Either with an operation-specific Failure subtype on the left and its result on the right, so
 * callers must handle both sides. Implementations are supplied elsewhere and injected into the use
 * cases.
 */
package com.pellavan.app.remoteConfig.domain

import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesFailure
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesParams
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogResponse
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigParams
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigResponse
import dev.bralevik.libs.core.domain.Either

interface RemoteConfigRepository {
    /**
     * Takes no parameters, so any input it needs must come from the implementation itself.
     */
    suspend fun fetchMaintenanceCatalog(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse>
    suspend fun shouldUpdateResources(params: CheckUpdateResourcesParams): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse>
    /**
     * Success carries only Unit, so a caller learns that the update did not fail but gets no data
     * back.
     */
    suspend fun updateVersionConfig(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit>
    /**
     * Like fetchMaintenanceCatalog, this takes no input and reports failure through its own sealed
     * failure type.
     */
    suspend fun restoreConfig(): Either<RestoreConfigFailure, RestoreConfigResponse>
}
