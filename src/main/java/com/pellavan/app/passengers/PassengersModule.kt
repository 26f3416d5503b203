/*
 * Wires the passengers feature into Koin. The API service, remote data source and repository are
 * singletons, while both use cases and their presentation wrappers are factories, built anew for
 * every injection. Each get() is resolved by the type its constructor parameter expects.
 */
package com.pellavan.app.passengers

import com.pellavan.app.passengers.data.PassengersRepositoryImpl
import com.pellavan.app.passengers.data.dataSource.remote.PassengersRemoteDataSource
import com.pellavan.app.passengers.data.dataSource.remote.PassengersRemoteDataSourceImpl
import com.pellavan.app.passengers.data.dataSource.remote.service.PassengersApiService
import com.pellavan.app.passengers.domain.PassengersRepository
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesUseCase
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersUseCase
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRulesImpl
import com.pellavan.app.passengers.presentation.savePassengers.SavePassengers
import com.pellavan.app.passengers.presentation.savePassengers.SavePassengersImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val passengersModule = module {
    // Needs a Retrofit instance in the graph; create() builds the service implementation once,
    // since this is a single.
    single { get<Retrofit>().create(PassengersApiService::class.java) }
    single<PassengersRemoteDataSource> { PassengersRemoteDataSourceImpl(get()) }
    // Two get() calls, so the graph must hold a definition for each parameter type.
    single<PassengersRepository> { PassengersRepositoryImpl(get(), get()) }
    factory { FetchPassengerRulesUseCase(get()) }
    factory { SavePassengersUseCase(get()) }
    factory<FetchPassengerRules> { FetchPassengerRulesImpl(get()) }
    factory<SavePassengers> { SavePassengersImpl(get()) }
}
