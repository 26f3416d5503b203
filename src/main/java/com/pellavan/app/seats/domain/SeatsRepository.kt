/*
 * Domain contract for seat operations, implemented by SeatsRepositoryImpl and called by the three
 * seat use cases. Each operation returns an Either: Left holds that operation's own sealed failure
 * and Right holds its response.
 */
package com.pellavan.app.seats.domain

import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsFailure
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsParams
import com.pellavan.app.seats.domain.use_case.change_seats.ChangeSeatsResponse
import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsFailure
import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsResponse
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsFailure
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsParams
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsResponse
import dev.bralevik.libs.core.domain.Either

interface SeatsRepository {
    suspend fun fetchSeatMaps(params: FetchSeatMapsParams): Either<FetchSeatMapsFailure, FetchSeatMapsResponse>
    /**
     * Takes the basket id directly; this call has no params type.
     */
    suspend fun fetchProposedSeats(basketId: String): Either<FetchProposedSeatsFailure, FetchProposedSeatsResponse>
    suspend fun changeSeats(params: ChangeSeatsParams): Either<ChangeSeatsFailure, ChangeSeatsResponse>
}
