/*
 * Reads bookings and fare availability from the local Room-backed AppDatabase and returns them as
 * Either results for the booking use cases. The two booking methods share one pattern: load every
 * journey, keep those on the wanted side of a date, drop repeated PNRs, then load each booking
 * with its relationships through the booking DAO by PNR. Every method catches any exception and
 * turns it into the failure type of its own use case. SQLite errors become DatabaseException and
 * all others become UnknownFailure.
 */
package com.pellavan.app.shared.booking.data.local

import android.database.sqlite.SQLiteException

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.database.extensions.getPastTripsByDate
import com.pellavan.app.database.extensions.getUpcomingTripsByDate
import com.pellavan.app.failureHandler.message
import com.pellavan.app.shared.booking.data.BookingLocalDataSource
import com.pellavan.app.shared.booking.domain.entity.AvailabilityZIPP
import com.pellavan.app.shared.booking.domain.entity.customTypes.BookingQueryType
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsParams
import com.pellavan.app.shared.booking.domain.useCase.getBookings.GetBookingsResponse
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingFailure
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingParams
import com.pellavan.app.shared.booking.domain.useCase.getUpcomingBooking.GetUpcomingBookingResponse
import com.pellavan.app.shared.booking.domain.useCase.haveZipp.HaveZeroInterestInstallmentPlanFailure

import dev.bralevik.libs.core.domain.Either

internal class BookingLocalDataSourceImpl(private val db: AppDatabase) : BookingLocalDataSource {
    override suspend fun getBookings(
        params: GetBookingsParams
    ): Either<GetBookingsFailure, GetBookingsResponse> {
        return try {
            val bookings = mutableListOf<BookingWithJourney?>()
            // Only GREATER_THAN selects upcoming trips, so any other query type, present or added
            // later, falls into the past-trips branch.
            if(params.query == BookingQueryType.GREATER_THAN) {
                // Journeys are de-duplicated by PNR before the lookups, so each booking is fetched
                // once. For example, three journeys sharing two PNRs cause two lookups. The list
                // is nullable because a lookup can return no booking.
                db.journeyEntityDao.getAll()
                    .getUpcomingTripsByDate(params.fetchDate)
                    .distinctBy { it.booking.pnr }
                    .forEach { booking ->
                        bookings.add(db.bookingEntityDao.getWithRelationshipsByPnr(booking.booking.pnr))
                    }
            }
            else{
                db.journeyEntityDao.getAll()
                    .getPastTripsByDate(params.fetchDate)
                    .distinctBy { it.booking.pnr }
                    .forEach { booking ->
                        bookings.add(db.bookingEntityDao.getWithRelationshipsByPnr(booking.booking.pnr))
                    }
            }
            // Nulls are removed here, so a PNR with no matching booking row is left out of the
            // result instead of failing the call.
            val response = GetBookingsResponse(
                bookings = bookings.filterNotNull()
            )
            return Either.Right(response)
        } catch (e: Exception) {
            // A SQLiteException maps to DatabaseException, and any other exception maps to
            // UnknownFailure. Both carry the text from the failureHandler message() extension.
            Either.Left(
                when (e) {
                    is SQLiteException ->
                        GetBookingsFailure.DatabaseException(e.message())

                    else -> GetBookingsFailure.UnknownFailure(
                        e.message()
                    )
                }
            )
        }
    }

    override suspend fun getUpcomingBooking(
        params: GetUpcomingBookingParams
    ): Either<GetUpcomingBookingFailure, GetUpcomingBookingResponse> {
        return try {
            // distinctBy keeps the first journey for each PNR, and firstOrNull then takes the
            // first one left. The chosen booking therefore follows the order of the list returned
            // by getUpcomingTripsByDate. An empty list gives null.
            val booking = db.journeyEntityDao.getAll().getUpcomingTripsByDate(params.fetchDate)
                .distinctBy {
                    it.booking.pnr
                }.firstOrNull()

            val response =
                GetUpcomingBookingResponse(db.bookingEntityDao.getWithRelationshipsByPnr(booking?.booking?.pnr ?: ""))
            return Either.Right(response)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is SQLiteException ->
                        GetUpcomingBookingFailure.DatabaseException(e.message())

                    else -> GetUpcomingBookingFailure.UnknownFailure(
                        e.message()
                    )
                }
            )
        }
    }

    override suspend fun getAvailabilityZIPP(): Either<HaveZeroInterestInstallmentPlanFailure, List<AvailabilityZIPP>> {
        return try {
            // Each row keeps only fareType and classOfService. An empty table yields an empty list
            // wrapped in Right, not a failure.
            val response = db.availabilityZIPPDao.getAll().map {
                AvailabilityZIPP(
                    fareType = it.fareType,
                    classOfService = it.classOfService
                )
            }
            return Either.Right(response)
        } catch (e: Exception) {
            // The error mapping matches the booking methods but uses the zero-interest installment
            // plan failure types.
            Either.Left(
                when (e) {
                    is SQLiteException ->
                        HaveZeroInterestInstallmentPlanFailure.DatabaseException(e.message())

                    else -> HaveZeroInterestInstallmentPlanFailure.UnknownFailure(
                        e.message()
                    )
                }
            )
        }
    }
}
