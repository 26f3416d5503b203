/*
 * Gathers every trips operation the use cases call, each a suspend function returning Either of a
 * failure and a response. Add, delete and the account-trips read use the same failure types as
 * TripsRemoteDataSource. The two fetches, the next-24-hours read and the locked-notifications read
 * fail only with database or unknown failures.
 */
package com.pellavan.app.trips.domain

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

interface TripsRepository {
    /**
     * fetchAccountNextTrips and fetchAccountLastTrips take and return objects with no data, so
     * their whole outcome is success or failure.
     */
    suspend fun fetchAccountNextTrips(params: FetchAccountTripsParams): Either<FetchAccountTripsFailure, FetchAccountTripsResponse>
    suspend fun fetchAccountLastTrips(params: FetchAccountLastTripsParams): Either<FetchAccountLastTripsFailure, FetchAccountLastTripsResponse>
    /**
     * addTrip here matches addTripToAccount on the remote data source; both take AddTripParams.
     */
    suspend fun addTrip(params: AddTripParams): Either<AddTripFailure, AddTripResponse>
    suspend fun deleteTripToAccount(params: DeleteTripToAccountParams): Either<DeleteTripToAccountFailure, DeleteTripToAccountResponse>
    /**
     * getAccountTrips returns the account's trips together with stored bookings in one response,
     * so a caller gets both from a single call.
     */
    suspend fun getAccountTrips(params: GetAccountTripsParams): Either<GetAccountTripsFailure, GetAccountTripsResponse>
    /**
     * getUpcomingTrip takes no input at all.
     */
    suspend fun getUpcomingTrip(): Either<GetUpcomingTripFailure, GetUpcomingTripResponse>
    /**
     * getTripsNext24Hours answers stored JourneyWithRelationships rows, not Trip entities.
     */
    suspend fun getTripsNext24Hours(params: GetTripsNext24HoursParams): Either<GetTripsNext24HoursFailure, GetTripsNext24HoursResponse>
    suspend fun lockTripNotifications(params: LockTripNotificationsParams): Either<LockTripNotificationsFailure, LockTripNotificationsResponse>
    /**
     * fetchLockedNotificationsTrips takes no input; FetchLockedNotificationsTripsUseCase calls it
     * without using its UseCase.None params.
     */
    suspend fun fetchLockedNotificationsTrips(): Either<FetchLockedNotificationsTripsFailure, FetchLockedNotificationsTripsResponse>
}
