/*
 * Implements the remote-config repository by routing each call to a data source. Restoring config
 * goes to local storage unconditionally. The three network-bound operations first check
 * connectivity and, when offline, return a Left holding the matching NetworkConnectionFailure
 * without calling the remote source. Results from the data sources are returned unchanged, so
 * callers get one Either type per operation whichever branch ran.
 */
package com.pellavan.app.remoteConfig.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.remoteConfig.data.dataSource.LocalDataSource
import com.pellavan.app.remoteConfig.data.dataSource.RemoteDataSource
import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository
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

/**
 * Holds no state besides the three injected collaborators.
 */
internal class RemoteConfigRepositoryImpl (
    private val remoteConfigDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val network: SystemNetworkConnection
) : RemoteConfigRepository {

    /**
     * Reads from the local source with no connectivity check, so it can run while offline.
     */
    override suspend fun restoreConfig(): Either<RestoreConfigFailure, RestoreConfigResponse> =
        localDataSource.restoreConfig()

    override suspend fun fetchMaintenanceCatalog(): Either<FetchMaintenanceCatalogFailure, FetchMaintenanceCatalogResponse> {
        // Connectivity is read once per call, and if it reads false the remote call is skipped
        // entirely.
        return if (network.connection)
            remoteConfigDataSource.fetchMaintenanceCatalog()
        else Either.Left(FetchMaintenanceCatalogFailure.NetworkConnectionFailure)
    }

    override suspend fun updateVersionConfig(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit> {
        return if (network.connection)
            remoteConfigDataSource.updateVersionConfig(params)
        else Either.Left(UpdateVersionConfigFailure.NetworkConnectionFailure)
    }

    /**
     * Uses the same gate as the other remote calls, and the remote source's result is returned as
     * is.
     */
    override suspend fun shouldUpdateResources(params: CheckUpdateResourcesParams): Either<CheckUpdateResourcesFailure, CheckUpdateResourcesResponse> {
        return if (network.connection)
            remoteConfigDataSource.shouldUpdateResources(params)
        else Either.Left(CheckUpdateResourcesFailure.NetworkConnectionFailure)
    }
}
