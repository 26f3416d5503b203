/*
 * Fetches seat maps and proposed seats and changes seats through SeatsRemoteDataSource, mapping
 * each DTO to domain models. Each method is one try expression. Success gives Either.Right with
 * the mapped response. A thrown HttpException gives Either.Left with a ServerFailure, and any
 * other exception gives an UnknownFailure.
 */
package com.pellavan.app.seats.data

import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.seats.data.data_source.SeatsRemoteDataSource
import com.pellavan.app.seats.data.data_source.remote.model.request.ChangeSeatsRequest
import com.pellavan.app.seats.data.data_source.remote.model.request.SeatChangeRequest
import com.pellavan.app.seats.domain.SeatsRepository
import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsFailure
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsParams
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsResponse
import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsFailure
import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsResponse
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsFailure
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsParams
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsResponse
import dev.bralevik.libs.core.domain.Either
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** Seats come from the API only; HTTP errors keep their code and message. */
class SeatsRepositoryImpl(private val remote: SeatsRemoteDataSource) : SeatsRepository {

    override suspend fun fetchSeatMaps(params: FetchSeatMapsParams): Either<FetchSeatMapsFailure, FetchSeatMapsResponse> = try {
        val dto = remote.fetchSeatMaps(params.basketId, params.journeyKey)
        // Segments of all journeys are flattened in journey order, so journeys with 2 and 1
        // segments give 3 InformativeSegments. A null journeys list or a null segments list counts
        // as empty. The requested journeyKey is echoed back with the segments.
        Either.Right(FetchSeatMapsResponse(dto.data.journeys.orEmpty().flatMap { it.segments.orEmpty() }.map { it.toDomainModel() }, params.journeyKey))
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so this earlier catch keeps coroutine
        // cancellation propagating instead of turning it into an UnknownFailure.
        throw e
    } catch (e: Exception) {
        Either.Left(
            if (e is HttpException) FetchSeatMapsFailure.ServerFailure(e.code(), e.errorMessage())
            else FetchSeatMapsFailure.UnknownFailure(e.message())
        )
    }

    override suspend fun fetchProposedSeats(basketId: String): Either<FetchProposedSeatsFailure, FetchProposedSeatsResponse> = try {
        val dto = remote.fetchProposedSeats(basketId)
        // Proposed seats of every journey's segments are flattened into one list, in journey
        // order.
        Either.Right(FetchProposedSeatsResponse(dto.proposedSeatsData.journeyProposedSeats.flatMap { it.segmentProposedSeats }.map { it.toDomainModel() }))
    } catch (e: Exception) {
        Either.Left(
            if (e is HttpException) FetchProposedSeatsFailure.ServerFailure(e.code(), e.errorMessage())
            else FetchProposedSeatsFailure.UnknownFailure(e.message())
        )
    }

    override suspend fun changeSeats(params: ChangeSeatsParams): Either<ChangeSeatsFailure, ChangeSeatsResponse> = try {
        // Each (seat, passengerKey) pair becomes one request entry, and added and removed seats go
        // in a single call.
        val dto = remote.changeSeats(
            ChangeSeatsRequest(
                basketId = params.basketId,
                seatsToAdd = params.seatsToAdd.map { (seat, passengerKey) -> seat.toRequest(passengerKey) },
                seatsToRemove = params.seatsToRemove.map { (seat, passengerKey) -> seat.toRequest(passengerKey) }
            )
        )
        // Warnings with a null message are dropped, so three warnings with one null message give
        // two strings.
        Either.Right(ChangeSeatsResponse(dto.listOfWarnings.mapNotNull { it.message }))
    } catch (e: Exception) {
        Either.Left(
            if (e is HttpException) ChangeSeatsFailure.ServerFailure(e.code(), e.errorMessage())
            else ChangeSeatsFailure.UnknownFailure(e.message())
        )
    }

    /**
     * Segment key, seat key and seat number come from the seat itself; only the passenger key
     * comes from the pair.
     */
    private fun SeatInformative.toRequest(passengerKey: String) =
        SeatChangeRequest(passengerKey = passengerKey, segmentKey = segmentKey, seatKey = seatKey, seatNumber = seatNumber)
}
