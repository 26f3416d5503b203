/*
 * Types for fetching proposed seats, and the use case that passes the basket id, its only
 * parameter, to SeatsRepository.fetchProposedSeats and returns the Either as is.
 */
package com.pellavan.app.seats.domain.use_case.fetch_proposed_seats

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.seats.domain.SeatsRepository
import com.pellavan.app.seats.domain.model.SimpleSegment
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase

/** Seats proposed per segment and seat level, one per passenger. */
data class FetchProposedSeatsResponse(val segments: List<SimpleSegment>)

sealed class FetchProposedSeatsFailure : Failure() {
    /**
     * HTTP status code and message of a failed call.
     */
    data class ServerFailure(override val code: Int, override val message: String) : FetchProposedSeatsFailure(), HttpFailure
    /**
     * Any non-HTTP error, described by a message only.
     */
    data class UnknownFailure(override val message: String) : FetchProposedSeatsFailure(), DefaultFailure
}

class FetchProposedSeatsUseCase(private val repository: SeatsRepository) :
    UseCase<FetchProposedSeatsFailure, String, FetchProposedSeatsResponse>() {
    override suspend fun run(params: String) = repository.fetchProposedSeats(params)
}
