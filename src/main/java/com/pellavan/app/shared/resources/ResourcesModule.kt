/*
 * Koin module for the resources feature: it binds the presentation wrappers to their
 * implementations, registers the use cases, and wires the repository to its local and remote data
 * sources and the Retrofit service. Each get() resolves the type of the constructor parameter it
 * fills, so every such type needs a definition in some loaded module.
 */
package com.pellavan.app.shared.resources

import com.pellavan.app.shared.resources.data.ResourcesRepositoryImpl
import com.pellavan.app.shared.resources.data.dataSource.ResourcesLocalDataSource
import com.pellavan.app.shared.resources.data.dataSource.ResourcesRemoteDataSource
import com.pellavan.app.shared.resources.data.dataSource.local.ResourcesLocalDataSourceImpl
import com.pellavan.app.shared.resources.data.dataSource.remote.ResourcesRemoteDataSourceImpl
import com.pellavan.app.shared.resources.data.dataSource.remote.service.ResourcesApiService
import com.pellavan.app.shared.resources.domain.ResourcesRepository
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesUseCase
import com.pellavan.app.shared.resources.domain.useCase.getCurrencies.GetCurrenciesUseCase
import com.pellavan.app.shared.resources.domain.useCase.getDestinationsStations.GetDestinationsStationsUseCase
import com.pellavan.app.shared.resources.domain.useCase.getLanguages.GetLanguagesUseCase
import com.pellavan.app.shared.resources.domain.useCase.getNearbyStations.GetNearbyStationsUseCase
import com.pellavan.app.shared.resources.domain.useCase.getPopularDestinations.GetPopularDestinationsUseCase
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesUseCase
import com.pellavan.app.shared.resources.domain.useCase.getStations.GetStationsUseCase
import com.pellavan.app.shared.resources.domain.useCase.isCurrencySupported.IsCurrencySupportedUseCase
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase
import com.pellavan.app.shared.resources.domain.useCase.syncCurrencies.SyncCurrenciesUseCase
import com.pellavan.app.shared.resources.domain.useCase.syncStations.SyncStationsUseCase
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountriesImpl
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStations
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStationsImpl
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStationsImpl
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinations
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinationsImpl
import com.pellavan.app.shared.resources.presentation.getProvinces.GetProvinces
import com.pellavan.app.shared.resources.presentation.getProvinces.GetProvincesImpl
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.shared.resources.presentation.getStations.GetStationsImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** Stations, destinations, countries, provinces, currencies and languages. */
val resourcesModule = module {
    // A single, so every injection of GetStations shares one GetStationsImpl and any state it
    // holds.
    single<GetStations> { GetStationsImpl(get()) }
    // Factories: each injection builds a new wrapper, so no instance is shared between injections.
    factory<GetCountries> { GetCountriesImpl(get()) }
    factory<GetProvinces> { GetProvincesImpl(get()) }
    factory<GetNearbyStations> { GetNearbyStationsImpl(get()) }
    factory<GetDestinationsStations> { GetDestinationsStationsImpl(get()) }
    factory<GetPopularDestinations> { GetPopularDestinationsImpl(get()) }

    // Use cases are built anew on each injection, with no arguments passed by Koin.
    factory { GetStationsUseCase() }
    factory { GetCountriesUseCase() }
    // Currency, language, sync and currency-support use cases are registered without a
    // presentation wrapper in this module.
    factory { GetCurrenciesUseCase() }
    factory { GetLanguagesUseCase() }
    factory { GetProvincesUseCase() }
    factory { GetNearbyStationsUseCase() }
    factory { GetDestinationsStationsUseCase() }
    factory { GetPopularDestinationsUseCase() }
    factory { SyncCountriesUseCase() }
    factory { SyncCurrenciesUseCase() }
    factory { SyncStationsUseCase() }
    factory { IsCurrencySupportedUseCase() }

    // One repository for the app, built from four dependencies that Koin resolves by the types of
    // the constructor's parameters.
    single<ResourcesRepository> { ResourcesRepositoryImpl(get(), get(), get(), get()) }
    // One local data source for the app, built with one resolved dependency.
    single<ResourcesLocalDataSource> { ResourcesLocalDataSourceImpl(get()) }
    // Receives the ResourcesApiService defined below and an AppDatabase; the implementation is
    // internal to its Gradle module, which this file belongs to.
    single<ResourcesRemoteDataSource> { ResourcesRemoteDataSourceImpl(get(), get()) }
    // Retrofit must be defined in another loaded module; the service proxy is created once and
    // reused.
    single { get<Retrofit>().create(ResourcesApiService::class.java) }
}
