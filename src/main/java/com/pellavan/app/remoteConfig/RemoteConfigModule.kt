/*
 * Registers the remote-config feature in a Koin container, from presentation entry points through
 * use cases and the repository down to the local and remote data sources, the Firebase Remote
 * Config instance and a network connection. Each get() is resolved by the constructor parameter's
 * type, so declaration order does not matter. Single definitions are built once on first request
 * and shared by every caller.
 */
package com.pellavan.app.remoteConfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.remoteConfig.data.RemoteConfigRepositoryImpl
import com.pellavan.app.remoteConfig.data.dataSource.LocalDataSource
import com.pellavan.app.remoteConfig.data.dataSource.RemoteDataSource
import com.pellavan.app.remoteConfig.data.dataSource.local.LocalDataSourceImpl
import com.pellavan.app.remoteConfig.data.dataSource.remote.RemoteDataSourceImpl
import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository
import com.pellavan.app.remoteConfig.domain.usecase.checkUpdateResources.CheckUpdateResourcesUseCase
import com.pellavan.app.remoteConfig.domain.usecase.fetchMaintenanceCatalog.FetchMaintenanceCatalogUseCase
import com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig.UpdateVersionConfigUseCase
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigUseCase
import com.pellavan.app.remoteConfig.presentation.fetchConfig.FetchConfig
import com.pellavan.app.remoteConfig.presentation.fetchConfig.FetchConfigImpl
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenanceImpl
import com.pellavan.app.remoteConfig.presentation.restoreConfig.RestoreConfig
import com.pellavan.app.remoteConfig.presentation.restoreConfig.RestoreConfigImpl
import org.koin.dsl.module

val remoteConfigModule = module {

    single<FetchConfig> { FetchConfigImpl(get(), get()) }
    single<RestoreConfig> { RestoreConfigImpl() }
    single<FetchMaintenance> { FetchMaintenanceImpl(get()) }

    // Factory definitions build a new use case on each injection rather than sharing one instance.
    factory { RestoreConfigUseCase() }
    factory { FetchMaintenanceCatalogUseCase(get()) }
    factory { UpdateVersionConfigUseCase(get()) }
    factory { CheckUpdateResourcesUseCase(get()) }

    single<RemoteConfigRepository> { RemoteConfigRepositoryImpl(get(), get(), get()) }

    single<LocalDataSource> { LocalDataSourceImpl() }
    // AppDatabase must be registered in another Koin module loaded alongside this one, or
    // resolving this data source fails at first request.
    single<RemoteDataSource> { RemoteDataSourceImpl(get(), get<AppDatabase>().remoteConfigEntityDao) }


    // Exposes the default Firebase Remote Config instance by type so other definitions can inject
    // it.
    single { Firebase.remoteConfig }
    single<SystemNetworkConnection> { SystemNetworkConnection(get()) }
}
