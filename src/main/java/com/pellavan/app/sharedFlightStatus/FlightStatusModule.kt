/*
 * Koin wiring for the flight status feature, from the Retrofit service up to the two public entry
 * points. A request goes from FetchFlightStatusImpl or GetInformationPlaneImpl to its use case,
 * then to FlightStatusRepositoryImpl, then to FlightStatusRemoteDataSourceImpl, and finally to
 * FlightStatusApiService. Retrofit, FirebaseRemoteConfig and Context are only asked for with
 * get(), so another loaded module must bind them or resolution fails on first use.
 */
package com.pellavan.app.sharedFlightStatus

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.sharedFlightStatus.data.FlightStatusRemoteDataSource
import com.pellavan.app.sharedFlightStatus.data.FlightStatusRepositoryImpl
import com.pellavan.app.sharedFlightStatus.data.remote.FlightStatusRemoteDataSourceImpl
import com.pellavan.app.sharedFlightStatus.data.remote.service.FlightStatusApiService
import com.pellavan.app.sharedFlightStatus.domain.FlightStatusRepository
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusUseCase
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneUseCase
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatusImpl
import com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane.GetInformationPlane
import com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane.GetInformationPlaneImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val flightStatusSharedModule = module {

    // As a single, this instance is shared by every class that injects FetchFlightStatus, and so
    // are its remembered journey and last result.
    single<FetchFlightStatus>{
        FetchFlightStatusImpl(get())
    }

    single<GetInformationPlane>{
        GetInformationPlaneImpl(get())
    }

    // USE CASES
    factory<FetchFlightStatusUseCase> {
        // Factories build a new use case on each get, and each one only forwards to the single
        // repository.
        FetchFlightStatusUseCase(get<FlightStatusRepository>())
    }

    factory<GetInformationPlaneUseCase> {
        GetInformationPlaneUseCase(get<FlightStatusRepository>())
    }

    // REPOSITORIES
    single<FlightStatusRepository> {
        FlightStatusRepositoryImpl(
            get<FlightStatusRemoteDataSource>(),
            get<SystemNetworkConnection>()
        )
    }

    // DATASOURCES
    single<FlightStatusRemoteDataSource> {
        FlightStatusRemoteDataSourceImpl(
            get<FlightStatusApiService>(),
            get<FirebaseRemoteConfig>()
        )
    }

    single<FlightStatusApiService> {
        // The service's relative paths are resolved against the base URL of the bound Retrofit
        // instance.
        get<Retrofit>().create(FlightStatusApiService::class.java)
    }

    single<SystemNetworkConnection>{
        SystemNetworkConnection(get<Context>())
    }
}
