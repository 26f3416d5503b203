package com.pellavan.app.remote_config.domain

import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesFailure
import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesParams
import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesResponse
import com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog.FetchMaintenanceCatalogResponse
import com.pellavan.app.remote_config.domain.usecase.fetch_remote_config.UpdateVersionConfigFailure
import com.pellavan.app.remote_config.domain.usecase.fetch_remote_config.UpdateVersionConfigParams
import com.pellavan.app.remote_config.domain.usecase.restore_config.RestoreConfigFailure
import com.pellavan.app.remote_config.domain.usecase.restore_config.RestoreConfigResponse
import dev.bralevik.libs.core.domain.Either

/**
 * Each call suspends and returns an Either with this use case's failure type on the left and the
 * result on the right, so use cases can return it unchanged.
 */
interface RemoteConfigRepository {
    suspend fun fetchMaintenanceCatalog(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse>
    suspend fun shouldUpdateResources(params: CheckUpdateResourcesParams): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse>
    /**
     * Success holds only Unit; any detail about the outcome is on the failure side.
     */
    suspend fun updateVersionConfig(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit>
    suspend fun restoreConfig(): Either<RestoreConfigFailure, RestoreConfigResponse>
}
