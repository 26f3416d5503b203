/*
 * Fetches, adds and deletes account trips through the trips API and keeps the local booking table
 * in step. Each API call goes through retrofitApiCall. Each method returns Either: Right holds the
 * response, and Left holds a failure mapped from the exception. getAccountTrips drops trips that
 * have no journeys, deletes their local bookings, and returns the booking data it read before
 * deleting. It also narrows the remaining trips to future or past ones.
 */
package com.pellavan.app.trips.data.dataSource.remote

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.trips.data.dataSource.TripsRemoteDataSource
import com.pellavan.app.trips.data.dataSource.remote.service.TripsApiService
import com.pellavan.app.trips.data.dataSource.remote.service.failure.toAddTripFailure
import com.pellavan.app.trips.data.dataSource.remote.service.failure.toDeleteTripFailure
import com.pellavan.app.trips.data.dataSource.remote.service.failure.toSyncTripsFailure
import com.pellavan.app.trips.data.dataSource.remote.service.request.AddTripRequest
import com.pellavan.app.trips.data.dataSource.remote.service.request.DeleteTripRequest
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripResponse
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountFailure
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountResponse
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsResponse

import dev.bralevik.libs.core.domain.Either

import java.util.Date

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

import retrofit2.HttpException

internal class TripsRemoteDataSourceImpl(
    private val apiService: TripsApiService,
    private val db: AppDatabase,
) : TripsRemoteDataSource {

    override suspend fun addTripToAccount(params: AddTripParams): Either<AddTripFailure, AddTripResponse> = try {
        retrofitApiCall { apiService.addTripToAccount(AddTripRequest(pnr = params.pnr, lastName = params.lastName)) }
        Either.Right(AddTripResponse)
    } catch (exception: CancellationException) {
        // Rethrown before the general Exception catch so coroutine cancellation propagates instead
        // of becoming a failure value.
        throw exception
    } catch (exception: Exception) {
        // Only HttpException gets a specific mapping. Any other exception becomes UnknownFailure
        // carrying its message.
        Either.Left(if (exception is HttpException) exception.toAddTripFailure() else AddTripFailure.UnknownFailure(exception.message()))
    }

    override suspend fun deleteTripToAccount(params: DeleteTripToAccountParams): Either<DeleteTripToAccountFailure, DeleteTripToAccountResponse> = try {
        // The local booking is deleted before the API call, and a failed call does not put it
        // back; the result is then Left.
        db.bookingEntityDao.delete(params.pnr)
        val request = DeleteTripRequest(pnr = params.pnr)
        retrofitApiCall { apiService.deleteTripToAccount(request) }
        Either.Right(DeleteTripToAccountResponse)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Either.Left(if (exception is HttpException) exception.toDeleteTripFailure() else DeleteTripToAccountFailure.UnknownFailure(exception.message()))
    }

    override suspend fun getAccountTrips(params: GetAccountTripsParams): Either<GetAccountTripsFailure, GetAccountTripsResponse> = try {
        // A null trips list becomes empty, so every later step runs on no trips.
        var trips = retrofitApiCall { apiService.getAccountTrips() }.dataDto.tripsDto
            ?.map { it.toDomainEntity() }.orEmpty()

        // Trips without journeys are left out of the result; their locally stored bookings are collected and removed below
        val journeylessTrips = trips
            .filter { it.journeys.isEmpty() }
        // Holds whole trip objects, not PNRs. The subtraction below matches trips by equality.
        val pnrFilter = journeylessTrips
            .distinctBy { it.pnr }
            .toSet()

        // Subtracting a set removes every element equal to one in it, so all journeyless trips are
        // dropped, duplicates included.
        trips = trips - pnrFilter

        // A departure equal to the current instant counts as future. A trip with journeys
        // yesterday and tomorrow lands in both lists.
        val futureTrips = trips.filter { trip -> trip.journeys.filter { Date() <= it.departureDateUtc }.isNotEmpty() }
        val pastTrips = trips.filter { trip -> trip.journeys.filter { Date() > it.departureDateUtc }.isNotEmpty() }

        // The flag keeps one of the two lists, so a mixed trip still appears either way.
        trips = if (params.onlyLoadFutureTrips) futureTrips else pastTrips
        // Keeps the first trip for each PNR.
        trips = trips.distinctBy { it.pnr }

        // This combines stored bookings whose PNR matches a journeyless trip with every
        // journeyless PNR. A PNR can therefore appear twice: a stored booking A plus a journeyless
        // trip A gives [A, A].
        val pnrList = db.bookingEntityDao.getAll().filter { bookingEntity -> journeylessTrips.any { trip -> trip.pnr == bookingEntity.pnr } }.distinctBy { it.pnr }.map { it.pnr }
            .plus(journeylessTrips.distinctBy { it.pnr }.map { it.pnr })

        val journeys = mutableListOf<BookingWithJourney>()
        // Each PNR's relationships are read before its delete runs. Null reads are skipped and add
        // nothing to journeys.
        pnrList.forEach { pnr ->
            db.bookingEntityDao.getWithRelationshipsByPnr(pnr = pnr)?.also { journeys.add(it) }
            db.bookingEntityDao.delete(pnr = pnr)
        }


        // trips holds the filtered, de-duplicated trips, and journeys holds the bookings collected
        // before deletion.
        Either.Right(
            GetAccountTripsResponse(
                trips = trips,
                journeys = journeys
            )
        )
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // Deserialization errors get their own failure type so they are not reported as HTTP
        // errors or as unknown failures.
        Either.Left(
            when (exception) {
                is HttpException -> exception.toSyncTripsFailure()
                is SerializationException -> GetAccountTripsFailure.JsonDeserializationFailure(exception.message())
                else -> GetAccountTripsFailure.UnknownFailure(exception.message())
            }
        )
    }
}
