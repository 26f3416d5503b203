package com.pellavan.app.remote_config.data.data_source

import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesFailure
import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesParams
import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesResponse
import com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog.FetchMaintenanceCatalogFailure
import com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog.FetchMaintenanceCatalogResponse
import com.pellavan.app.remote_config.domain.usecase.fetch_remote_config.UpdateVersionConfigFailure
import com.pellavan.app.remote_config.domain.usecase.fetch_remote_config.UpdateVersionConfigParams

import dev.bralevik.libs.core.domain.Either

/**
 * The repository calls these only while SystemNetworkConnection reports a connection. Offline,
 * they are not reached through it.
 */
interface RemoteDataSource {

    suspend fun fetchMaintenanceCatalog(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse>

    /**
     * Success carries no payload; Right(Unit) only signals that the update completed.
     */
    suspend fun updateVersionConfig(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit>

    suspend fun shouldUpdateResources(
        params: CheckUpdateResourcesParams
    ) : Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse>

}
