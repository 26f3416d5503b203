/*
 * Wraps FetchSeatMapsUseCase for presentation code. fetchSeatMapsAsEither runs the use case and,
 * on success, replaces fetchSeatMapsResponse with the result before returning the same Either.
 */
package com.pellavan.app.seats.presentation.fetch_seat_maps

import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsFailure
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsParams
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsResponse
import com.pellavan.app.seats.domain.use_case.fetch_seat_maps.FetchSeatMapsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

interface FetchSeatMaps {
    /** Empty until a call succeeds; a failure keeps the last seat maps. */
    var fetchSeatMapsResponse: FetchSeatMapsResponse
    suspend fun fetchSeatMapsAsEither(basketId: String, journeyKey: String? = null): Either<FetchSeatMapsFailure, FetchSeatMapsResponse>
}

class FetchSeatMapsImpl(private val fetchSeatMapsUseCase: FetchSeatMapsUseCase) : FetchSeatMaps {
    /**
     * Starts as an empty response rather than null, so readers need no null check.
     */
    override var fetchSeatMapsResponse = FetchSeatMapsResponse()

    /**
     * A success for one journeyKey replaces the whole response, leaving only that journey's
     * segments.
     */
    override suspend fun fetchSeatMapsAsEither(basketId: String, journeyKey: String?) =
        fetchSeatMapsUseCase.run(FetchSeatMapsParams(basketId, journeyKey)).onRight { fetchSeatMapsResponse = it }
}
