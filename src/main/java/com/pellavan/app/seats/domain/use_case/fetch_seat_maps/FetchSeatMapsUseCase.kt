/*
 * Types for fetching seat maps, and the use case that forwards FetchSeatMapsParams to
 * SeatsRepository.fetchSeatMaps and returns the Either as is.
 */
package com.pellavan.app.seats.domain.use_case.fetch_seat_maps

import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.seats.domain.SeatsRepository
import com.pellavan.app.seats.domain.model.InformativeSegment
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase

/**
 * A null journeyKey, the default, asks for the seat maps of all the basket's journeys.
 */
data class FetchSeatMapsParams(val basketId: String, val journeyKey: String? = null)

/** The seat maps of every segment, in journey order; of [journeyKey]'s only when one was asked. */
data class FetchSeatMapsResponse(val segments: List<InformativeSegment> = emptyList(), val journeyKey: String? = null)

sealed class FetchSeatMapsFailure : Failure() {
    /**
     * HTTP status code and message of a failed call.
     */
    data class ServerFailure(override val code: Int, override val message: String) : FetchSeatMapsFailure(), HttpFailure
    /**
     * Any other error, with a message only.
     */
    data class UnknownFailure(override val message: String) : FetchSeatMapsFailure(), DefaultFailure
}

class FetchSeatMapsUseCase(private val repository: SeatsRepository) :
    UseCase<FetchSeatMapsFailure, FetchSeatMapsParams, FetchSeatMapsResponse>() {
    override suspend fun run(params: FetchSeatMapsParams) = repository.fetchSeatMaps(params)
}
