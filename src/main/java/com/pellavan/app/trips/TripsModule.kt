/*
 * Registers the trips feature in Koin. Presentation delegates and use cases are factories, built
 * anew for each injection. The repository, both data sources and the Retrofit API service are
 * singles shared app-wide. Each get() is resolved by the parameter type of the constructor it
 * feeds at first injection, so a type with no binding fails only then.
 */
package com.pellavan.app.trips

import com.pellavan.app.trips.data.TripsRepositoryImpl
import com.pellavan.app.trips.data.dataSource.TripsLocalDataSource
import com.pellavan.app.trips.data.dataSource.TripsRemoteDataSource
import com.pellavan.app.trips.data.dataSource.local.TripsLocalDataSourceImpl
import com.pellavan.app.trips.data.dataSource.remote.TripsRemoteDataSourceImpl
import com.pellavan.app.trips.data.dataSource.remote.service.TripsApiService
import com.pellavan.app.trips.domain.TripsRepository
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripUseCase
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountUseCase
import com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips.FetchLockedNotificationsTripsUseCase
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsUseCase
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursUseCase
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripUseCase
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsUseCase
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.addTrip.AddTripImpl
import com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccount
import com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccountImpl
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTripsImpl
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTripImpl
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFullImpl
import org.koin.dsl.module
import retrofit2.Retrofit

/** The account's trips (remote) and the stored journeys read as trips (Room). */
val tripsModule = module {
    factory<AddTrip> { AddTripImpl(get()) }
    factory<DeleteTripToAccount> { DeleteTripToAccountImpl(get()) }
    factory<GetAccountTrips> { GetAccountTripsImpl(get()) }
    factory<GetUpcomingTrip> { GetUpcomingTripImpl(get()) }
    factory<SyncTripsWithBookingFull> { SyncTripsWithBookingFullImpl() }

    // AddTripUseCase, DeleteTripToAccountUseCase, GetAccountTripsUseCase and
    // FetchLockedNotificationsTripsUseCase each take the TripsRepository single, so they all share
    // one repository instance.
    factory { AddTripUseCase(get()) }
    factory { DeleteTripToAccountUseCase(get()) }
    factory { GetAccountTripsUseCase(get()) }
    factory { GetUpcomingTripUseCase(get()) }
    factory { GetTripsNext24HoursUseCase(get()) }
    factory { LockTripNotificationsUseCase(get()) }
    factory { FetchLockedNotificationsTripsUseCase(get()) }

    // The repository gets three constructor dependencies and the remote data source two, all
    // resolved by type, in the order their constructors declare.
    single<TripsRepository> { TripsRepositoryImpl(get(), get(), get()) }
    single<TripsRemoteDataSource> { TripsRemoteDataSourceImpl(get(), get()) }
    single<TripsLocalDataSource> { TripsLocalDataSourceImpl(get()) }
    // The TripsApiService implementation is built once, from the Retrofit instance resolved from
    // the Koin graph; that instance's base URL prefixes the relative v1/account/trips path.
    single<TripsApiService> { get<Retrofit>().create(TripsApiService::class.java) }
}
