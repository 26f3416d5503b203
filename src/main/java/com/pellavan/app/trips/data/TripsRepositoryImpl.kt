/*
 * Implements TripsRepository by routing each call to either a local or a remote trips data source
 * and returning that source's Either result unchanged. The next-trips, last-trips, upcoming,
 * next-24-hours and notification-lock operations read only the local source. Adding, deleting and
 * getting account trips go to the remote source, and each first checks the system network
 * connection. When the connection is down, these return a NetworkConnectionFailure on the Left
 * side without touching the remote source. No method in this class writes remote results into the
 * local source or holds state of its own.
 */
package com.pellavan.app.trips.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.trips.data.dataSource.TripsLocalDataSource
import com.pellavan.app.trips.data.dataSource.TripsRemoteDataSource
import com.pellavan.app.trips.domain.TripsRepository
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripResponse
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountFailure
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountResponse
import com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips.FetchAccountLastTripsFailure
import com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips.FetchAccountLastTripsParams
import com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips.FetchAccountLastTripsResponse
import com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips.FetchAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips.FetchAccountTripsParams
import com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips.FetchAccountTripsResponse
import com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips.FetchLockedNotificationsTripsFailure
import com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips.FetchLockedNotificationsTripsResponse
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsResponse
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursFailure
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursParams
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursResponse
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripFailure
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripResponse
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsFailure
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsParams
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsResponse
import dev.bralevik.libs.core.domain.Either

/**
 * The class keeps no state beyond its three injected dependencies, so calls can happen in any
 * order and each result depends only on the source it is routed to.
 */
class TripsRepositoryImpl(
    private val remoteDataSource: TripsRemoteDataSource,
    private val localDataSource: TripsLocalDataSource,
    private val network: SystemNetworkConnection
) : TripsRepository {
    /**
     * Reads next trips from the local source only, even when the network is available, and passes
     * FetchAccountTripsParams through unchanged.
     */
    override suspend fun fetchAccountNextTrips(params: FetchAccountTripsParams):
            Either<FetchAccountTripsFailure, FetchAccountTripsResponse> =
        localDataSource.fetchAccountNextTrips(params = params)

    override suspend fun fetchAccountLastTrips(params: FetchAccountLastTripsParams):
            Either<FetchAccountLastTripsFailure, FetchAccountLastTripsResponse> =
        localDataSource.fetchAccountLastTrips(params)

    /**
     * network.connection is read once per call, and if it is false the remote source is never
     * called. For example, an offline addTrip returns
     * Either.Left(AddTripFailure.NetworkConnectionFailure()). If the connection drops after the
     * check, the outcome comes from the remote source instead.
     */
    override suspend fun addTrip(params: AddTripParams): Either<AddTripFailure, AddTripResponse> =
        if (network.connection) remoteDataSource.addTripToAccount(params = params)
        else Either.Left(AddTripFailure.NetworkConnectionFailure())

    override suspend fun deleteTripToAccount(params: DeleteTripToAccountParams)
            : Either<DeleteTripToAccountFailure, DeleteTripToAccountResponse> =
        if (network.connection) remoteDataSource.deleteTripToAccount(params = params)
        else Either.Left(DeleteTripToAccountFailure.NetworkConnectionFailure())

    /**
     * Uses the same connectivity gate as addTrip. Account trips here come from the remote source,
     * unlike fetchAccountNextTrips and fetchAccountLastTrips, which stay local.
     */
    override suspend fun getAccountTrips(params: GetAccountTripsParams):
            Either<GetAccountTripsFailure, GetAccountTripsResponse> =
        if (network.connection) remoteDataSource.getAccountTrips(params = params)
        else Either.Left(GetAccountTripsFailure.NetworkConnectionFailure())

    override suspend fun getUpcomingTrip(): Either<GetUpcomingTripFailure, GetUpcomingTripResponse> =
        localDataSource.getUpcomingTrip()

    /**
     * Local-only lookup. The time window is applied by the local source from params, not in this
     * class.
     */
    override suspend fun getTripsNext24Hours(params: GetTripsNext24HoursParams):
            Either<GetTripsNext24HoursFailure, GetTripsNext24HoursResponse> =
        localDataSource.getTripsForNext24Hours(params = params)

    /**
     * Locking and fetching locked trips both go to the local source and need no network check.
     */
    override suspend fun lockTripNotifications(params: LockTripNotificationsParams):
            Either<LockTripNotificationsFailure, LockTripNotificationsResponse> =
        localDataSource.lockTripNotifications(params)

    override suspend fun fetchLockedNotificationsTrips():
            Either<FetchLockedNotificationsTripsFailure, FetchLockedNotificationsTripsResponse> =
        localDataSource.fetchLockedNotificationsTrips()
}
