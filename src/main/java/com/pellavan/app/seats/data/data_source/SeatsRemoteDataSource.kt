/*
 * Contract for the raw seat calls: each returns the response DTO as received, with no mapping to
 * domain models. SeatsRepositoryImpl maps the DTOs and turns thrown exceptions into failures.
 */
package com.pellavan.app.seats.data.data_source

import com.pellavan.app.seats.data.data_source.remote.model.ChangeSeatsHttpResponseDto
import com.pellavan.app.seats.data.data_source.remote.model.FetchProposedSeatsResponseRequestDto
import com.pellavan.app.seats.data.data_source.remote.model.FetchSeatMapsResponseRequestDto
import com.pellavan.app.seats.data.data_source.remote.model.request.ChangeSeatsRequest

interface SeatsRemoteDataSource {
    /**
     * A null journeyKey is passed on as is.
     */
    suspend fun fetchSeatMaps(basketId: String, journeyKey: String?): FetchSeatMapsResponseRequestDto
    suspend fun fetchProposedSeats(basketId: String): FetchProposedSeatsResponseRequestDto
    suspend fun changeSeats(request: ChangeSeatsRequest): ChangeSeatsHttpResponseDto
}
