package com.pellavan.app.remote_config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.remote_config.data.RemoteConfigRepositoryImpl
import com.pellavan.app.remote_config.data.data_source.LocalDataSource
import com.pellavan.app.remote_config.data.data_source.RemoteDataSource
import com.pellavan.app.remote_config.data.data_source.local.LocalDataSourceImpl
import com.pellavan.app.remote_config.data.data_source.remote.RemoteDataSourceImpl
import com.pellavan.app.remote_config.domain.RemoteConfigRepository
import com.pellavan.app.remote_config.domain.usecase.check_update_resources.CheckUpdateResourcesUseCase
import com.pellavan.app.remote_config.domain.usecase.fetch_maintenance_catalog.FetchMaintenanceCatalogUseCase
import com.pellavan.app.remote_config.domain.usecase.fetch_remote_config.UpdateVersionConfigUseCase
import com.pellavan.app.remote_config.domain.usecase.restore_config.RestoreConfigUseCase
import com.pellavan.app.remote_config.presentation.fetch_config.FetchConfig
import com.pellavan.app.remote_config.presentation.fetch_config.FetchConfigImpl
import com.pellavan.app.remote_config.presentation.fetch_maintenance.FetchMaintenance
import com.pellavan.app.remote_config.presentation.fetch_maintenance.FetchMaintenanceImpl
import com.pellavan.app.remote_config.presentation.restore_config.RestoreConfig
import com.pellavan.app.remote_config.presentation.restore_config.RestoreConfigImpl
import org.koin.dsl.module

/**
 * Declaration order here does not matter: Koin resolves each get() lazily, when a definition is
 * first requested, not while the module loads.
 */
val remoteConfigModule = module {

    single<FetchConfig> { FetchConfigImpl(get(), get()) }
    single<RestoreConfig> { RestoreConfigImpl() }
    single<FetchMaintenance> { FetchMaintenanceImpl(get()) }

    // Use cases are factories, so each injection gets a new instance, while the singles above are
    // shared for the app's lifetime.
    factory { RestoreConfigUseCase() }
    factory { FetchMaintenanceCatalogUseCase(get()) }
    factory { UpdateVersionConfigUseCase(get()) }
    factory { CheckUpdateResourcesUseCase(get()) }

    single<RemoteConfigRepository> { RemoteConfigRepositoryImpl(get(), get(), get()) }

    single<LocalDataSource> { LocalDataSourceImpl() }
    // AppDatabase must be declared in a loaded module; otherwise this definition fails when first
    // resolved.
    single<RemoteDataSource> { RemoteDataSourceImpl(get(), get<AppDatabase>().remoteConfigEntityDao) }


    // Registered so that a plain get() elsewhere can resolve the Remote Config instance.
    single { Firebase.remoteConfig }
    single<SystemNetworkConnection> { SystemNetworkConnection(get()) }
}
