/*
 * Retrofit endpoints for seats: two GETs that take the basket id as a query parameter, and one
 * POST that sends a ChangeSeatsRequest as the body. Each returns a Response, so a non-2xx status
 * arrives as a value rather than an exception.
 */
package com.pellavan.app.seats.data.data_source.remote.service

import com.pellavan.app.seats.data.data_source.remote.model.ChangeSeatsHttpResponseDto
import com.pellavan.app.seats.data.data_source.remote.model.FetchProposedSeatsResponseRequestDto
import com.pellavan.app.seats.data.data_source.remote.model.FetchSeatMapsResponseRequestDto
import com.pellavan.app.seats.data.data_source.remote.model.request.ChangeSeatsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SeatsApiService {
    /** Seat maps of the basket's segments; only the given journey's when journeyKey is set. */
    @GET("v1/seats/seatmaps")
    suspend fun fetchSeatMaps(
        @Query("basketId") basketId: String,
        @Query("journeyKey") journeyKey: String?
    ): Response<FetchSeatMapsResponseRequestDto>

    @GET("v1/seats/proposed")
    suspend fun fetchProposedSeats(@Query("basketId") basketId: String): Response<FetchProposedSeatsResponseRequestDto>

    /**
     * The body is serialised from ChangeSeatsRequest's fields: basket id, seats to add and seats
     * to remove.
     */
    @POST("v1/seats/change")
    suspend fun changeSeats(@Body body: ChangeSeatsRequest): Response<ChangeSeatsHttpResponseDto>
}
