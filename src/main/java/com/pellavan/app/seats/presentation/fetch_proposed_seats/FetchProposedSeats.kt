/*
 * Wraps FetchProposedSeatsUseCase for presentation code. fetchProposedSeatsAsEither runs the use
 * case with the basket id, caches each successful response in proposedSeatsResponse, and returns
 * the Either unchanged.
 */
package com.pellavan.app.seats.presentation.fetch_proposed_seats

import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsFailure
import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsResponse
import com.pellavan.app.seats.domain.use_case.fetch_proposed_seats.FetchProposedSeatsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

interface FetchProposedSeats {
    /** Null until a call succeeds. */
    var proposedSeatsResponse: FetchProposedSeatsResponse?
    suspend fun fetchProposedSeatsAsEither(basketId: String): Either<FetchProposedSeatsFailure, FetchProposedSeatsResponse>
}

class FetchProposedSeatsImpl(private val fetchProposedSeatsUseCase: FetchProposedSeatsUseCase) : FetchProposedSeats {
    override var proposedSeatsResponse: FetchProposedSeatsResponse? = null

    /**
     * A failure returns Left and leaves the previously cached response untouched.
     */
    override suspend fun fetchProposedSeatsAsEither(basketId: String) =
        fetchProposedSeatsUseCase.run(basketId).onRight { proposedSeatsResponse = it }
}
