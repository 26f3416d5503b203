/*
 * Serves trip data from the app database, turning each method's outcome into an Either.
 * SQLiteException maps to the operation's DatabaseException, any other exception maps to
 * UnknownFailure, and both are built from e.message(). Journey rows are loaded in full and
 * filtered in memory against the current time, while lock records are inserted and read back
 * through the locked-notifications DAO. getUpcomingTrip weighs the first past journey against the
 * first upcoming one around now to pick a single trip, and getRemainingHours sizes how long a
 * recent past trip stays chosen.
 */
package com.pellavan.app.trips.data.dataSource.local

import android.database.sqlite.SQLiteException

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.extensions.getPastTripsByDate
import com.pellavan.app.database.extensions.getUpcomingTripsByDate
import com.pellavan.app.extension.afterHours
import com.pellavan.app.extension.beforeHours
import com.pellavan.app.extension.isBetweenRange
import com.pellavan.app.extension.toCalendar
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.failureHandler.message
import com.pellavan.app.trips.data.dataSource.TripsLocalDataSource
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

import java.util.Calendar
import java.util.Date

/**
 * Holds only the database reference, so every call reads or writes through the DAOs at that moment
 * and nothing is cached between calls.
 */
class TripsLocalDataSourceImpl(private val db: AppDatabase) : TripsLocalDataSource {

    /**
     * Succeeds with the FetchAccountTripsResponse object without any database access.
     */
    override suspend fun fetchAccountNextTrips(params: FetchAccountTripsParams): Either<FetchAccountTripsFailure, FetchAccountTripsResponse> {
        return try {
            Either.Right(FetchAccountTripsResponse)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is SQLiteException -> FetchAccountTripsFailure.DatabaseException(e.message())
                    else -> FetchAccountTripsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Like fetchAccountNextTrips, returns its response object without reading the database.
     */
    override suspend fun fetchAccountLastTrips(params: FetchAccountLastTripsParams): Either<FetchAccountLastTripsFailure, FetchAccountLastTripsResponse> {
        return try {
            Either.Right(FetchAccountLastTripsResponse)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is SQLiteException -> FetchAccountLastTripsFailure.DatabaseException(e.message())
                    else -> FetchAccountLastTripsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    override suspend fun getTripsForNext24Hours(params: GetTripsNext24HoursParams): Either<GetTripsNext24HoursFailure, GetTripsNext24HoursResponse> {
        return try {
            // Now is captured once, so both bounds of the window come from the same instant for
            // every entity.
            val currentDate = Date()
            // getAll loads every journey and the filter runs in memory, so the work grows with the
            // number of stored journeys.
            val trips = db.journeyEntityDao.getAll().filter { entity ->
                // Departure within [now, now + 24h)
                val departure = entity.journey.departureDateUtc.toDateFormat()
                // Example: called at 10:00, a departure at 10:00 today passes, one at 10:00
                // tomorrow fails, and so does any departure before 10:00 today.
                departure >= currentDate && departure < currentDate.afterHours(24)
            }
            // No matching journey gives Right with an empty list, not a failure.
            Either.Right(GetTripsNext24HoursResponse(trips))
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is SQLiteException -> GetTripsNext24HoursFailure.DatabaseException(e.message())
                    else -> GetTripsNext24HoursFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    override suspend fun lockTripNotifications(params: LockTripNotificationsParams): Either<LockTripNotificationsFailure, LockTripNotificationsResponse> {
        return try {
            // toDbEntity maps the params to a row; what happens on a duplicate row depends on the
            // DAO's insert.
            db.lockedNotificationsDao.insert(params.toDbEntity())
            // The response carries nothing; success just means the insert did not throw.
            Either.Right(LockTripNotificationsResponse())
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is SQLiteException -> LockTripNotificationsFailure.DatabaseException(e.message())
                    else -> LockTripNotificationsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    override suspend fun fetchLockedNotificationsTrips(): Either<FetchLockedNotificationsTripsFailure, FetchLockedNotificationsTripsResponse> {
        return try {
            // Every stored lock row is returned; nothing is filtered by time or trip here.
            val lockedNotifications = db.lockedNotificationsDao.getAll()
            Either.Right(FetchLockedNotificationsTripsResponse(lockedNotifications))
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is SQLiteException -> FetchLockedNotificationsTripsFailure.DatabaseException(e.message())
                    else -> FetchLockedNotificationsTripsFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    override suspend fun getUpcomingTrip(): Either<GetUpcomingTripFailure, GetUpcomingTripResponse> {
        return try {
            // A single now drives the past/upcoming split and both time-window checks, so they
            // agree with each other.
            val currentDate = Date()
            val trips = db.journeyEntityDao.getAll()
            // Only the first element of each list is used. getOrNull(0) gives null for an empty
            // list instead of throwing, and that null feeds the null cases of the when below.
            val pastTrip = trips.getPastTripsByDate(currentDate).getOrNull(0)
            var nextTrip = trips.getUpcomingTripsByDate(currentDate).getOrNull(0)

            val upcomingTrip = when {
                // The past trip can win only if its arrival lies in the 8 hours up to the upcoming
                // arrival. Otherwise the upcoming trip is chosen.
                pastTrip != null && nextTrip != null -> {
                    val nextTripArrival = nextTrip.journey.arrivalDateUtc.toDateFormat()
                    // Example: an upcoming arrival at 20:00 puts this bound at 12:00, so a past
                    // arrival at 14:00 qualifies and one at 10:00 does not.
                    val upcomingUiTimeCard = nextTripArrival.beforeHours(8)
                    val pastTripArrival = pastTrip.journey.arrivalDateUtc.toDateFormat()

                    if (pastTripArrival.isBetweenRange(upcomingUiTimeCard, nextTripArrival)) {
                        // With a past arrival at 14:00 and an upcoming arrival at 20:00, the gap
                        // is 6 hours and remainingHours is 2.
                        val remainingHours = getRemainingHours(pastTripArrival, nextTripArrival)
                        // That makes lastUiTimeCard 16:00, so the past trip stays chosen from
                        // 14:00 to 16:00 and the upcoming trip takes over after that. A gap under
                        // 3 hours gives 0, which collapses the range to the arrival instant
                        // itself.
                        val lastUiTimeCard = pastTripArrival.afterHours(remainingHours)

                        // The past trip is kept while now lies between its arrival and
                        // lastUiTimeCard.
                        if (currentDate.isBetweenRange(pastTripArrival, lastUiTimeCard)) {
                            pastTrip
                        } else {
                            nextTrip
                        }
                    } else {
                        nextTrip
                    }
                }

                pastTrip != null && nextTrip == null -> {
                    val timeCard = pastTrip.journey.arrivalDateUtc.toDateFormat()
                    // Example: at 18:00 the window starts at 10:00, so a past arrival at 12:00 is
                    // returned and one at 09:00 yields null.
                    if (timeCard.isBetweenRange(currentDate.beforeHours(8), currentDate)) pastTrip else null
                }

                // An upcoming trip on its own is returned with no time check.
                pastTrip == null && nextTrip != null -> nextTrip
                else -> null
            }

            // A null choice is still Right, so having no trip to show is not reported as a
            // failure.
            Either.Right(GetUpcomingTripResponse(upcomingTrip))
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is SQLiteException -> GetUpcomingTripFailure.DatabaseException(e.message())
                    else -> GetUpcomingTripFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Compares only hour-of-day, so minutes and dates are ignored, and integer division truncates.
     * Start 22 and end 4 (across midnight) wrap to 6 hours, giving 6 / 3 = 2.
     */
    private fun getRemainingHours(startDate: Date, endDate: Date): Int {
        val start = startDate.toCalendar().get(Calendar.HOUR_OF_DAY)
        val end = endDate.toCalendar().get(Calendar.HOUR_OF_DAY)

        // Adding 24 keeps the value non-negative before %, because Kotlin's remainder takes the
        // sign of the dividend. Equal hours give 0, and the result ranges from 0 to 7.
        return ((end - start + 24) % 24) / 3
    }
}
