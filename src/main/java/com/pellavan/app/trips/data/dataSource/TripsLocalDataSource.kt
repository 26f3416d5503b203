/*
 * Declares the local contract for trip data as six suspend operations. Each returns an Either
 * whose Left holds a failure type specific to that operation and whose Right holds its response,
 * so errors come back as values. lockTripNotifications is the one write; the others read, and two
 * of them take no parameters.
 */
package com.pellavan.app.trips.data.dataSource

import com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips.FetchAccountLastTripsFailure
import com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips.FetchAccountLastTripsParams
import com.pellavan.app.trips.domain.useCase.fetchAccountLastTrips.FetchAccountLastTripsResponse
import com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips.FetchAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips.FetchAccountTripsParams
import com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips.FetchAccountTripsResponse
import com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips.FetchLockedNotificationsTripsFailure
import com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips.FetchLockedNotificationsTripsResponse
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursFailure
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursParams
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursResponse
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripFailure
import com.pellavan.app.trips.domain.useCase.get_upcoming_trip.GetUpcomingTripResponse
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsFailure
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsParams
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsResponse

import dev.bralevik.libs.core.domain.Either

interface TripsLocalDataSource {
    /**
     * Deprecation only warns callers; while the method stays in this interface, every
     * implementation still has to override it.
     */
    @Deprecated("Moved to Booking")
    suspend fun fetchAccountNextTrips(params: FetchAccountTripsParams): Either<FetchAccountTripsFailure, FetchAccountTripsResponse>

    /**
     * Kept for the same reason as the method above; implementations must still provide it.
     */
    @Deprecated("Moved to Booking")
    suspend fun fetchAccountLastTrips(params: FetchAccountLastTripsParams): Either<FetchAccountLastTripsFailure, FetchAccountLastTripsResponse>

    suspend fun getTripsForNext24Hours(params: GetTripsNext24HoursParams): Either<GetTripsNext24HoursFailure, GetTripsNext24HoursResponse>
    /**
     * Stores what fetchLockedNotificationsTrips later returns, since in the implementation both go
     * through the same locked-notifications DAO.
     */
    suspend fun lockTripNotifications(params: LockTripNotificationsParams): Either<LockTripNotificationsFailure, LockTripNotificationsResponse>
    suspend fun fetchLockedNotificationsTrips(): Either<FetchLockedNotificationsTripsFailure, FetchLockedNotificationsTripsResponse>
    /**
     * A successful result may wrap no trip at all; the implementation returns Right with a null
     * choice when nothing qualifies.
     */
    suspend fun getUpcomingTrip(): Either<GetUpcomingTripFailure, GetUpcomingTripResponse>
}
