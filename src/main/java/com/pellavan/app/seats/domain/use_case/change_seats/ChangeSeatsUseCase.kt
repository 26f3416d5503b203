/*
 * Types for the change seats operation, and the use case that hands ChangeSeatsParams straight to
 * SeatsRepository.changeSeats and returns its Either unchanged.
 */
package com.pellavan.app.seats.domain.use_case.change_seats

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.seats.domain.SeatsRepository
import com.pellavan.app.seats.domain.model.SeatInformative
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase

/** Each pair is a seat and the key of the passenger it is added for or removed from. */
data class ChangeSeatsParams(
    val basketId: String,
    val seatsToAdd: List<Pair<SeatInformative, String>> = emptyList(),
    val seatsToRemove: List<Pair<SeatInformative, String>> = emptyList()
)

/**
 * Server warning messages from a successful change; empty when no warning had a message.
 */
data class ChangeSeatsResponse(val warnings: List<String>)

sealed class ChangeSeatsFailure : Failure() {
    /**
     * Carries the HTTP status code and message of a rejected call.
     */
    data class ServerFailure(override val code: Int, override val message: String) : ChangeSeatsFailure(), HttpFailure
    /**
     * Any other error, with a message only.
     */
    data class UnknownFailure(override val message: String) : ChangeSeatsFailure(), DefaultFailure
}

class ChangeSeatsUseCase(private val repository: SeatsRepository) :
    UseCase<ChangeSeatsFailure, ChangeSeatsParams, ChangeSeatsResponse>() {
    override suspend fun run(params: ChangeSeatsParams) = repository.changeSeats(params)
}
