/*
 * Declares the Retrofit endpoints for fare availability. One is a GET that puts the date range,
 * origin and destination codes and the alternative-station flags into query parameters. The other
 * is a POST that sends a serialized low-fares body with a sensor-data header. Both are suspend
 * functions that return the raw Response, so callers must check the status themselves, because
 * non-2xx codes do not throw.
 */
package com.pellavan.app.fares.data.dataSource.remote.service

import com.pellavan.app.fares.data.dataSource.remote.model.AvailabilityLowFaresResponseDto
import com.pellavan.app.fares.data.dataSource.remote.model.AvailabilityScheduleResponseDto
import com.pellavan.app.fares.data.dataSource.remote.service.request.AvailabilityLowFaresBodyRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FaresApiService {

    /**
     * Retrofit sends the query keys exactly as written, dots included, and renders the Boolean
     * flags as true or false.
     */
    @GET(URL.FETCH_AVAILABILITY_SCHEDULE)
    suspend fun fetchAvailabilitySchedule(
        @Query("StartDate") startDate: String,
        @Query("EndDate") endDate: String,
        @Query("Origin.Code") originCode: String,
        @Query("Destination.Code") destinationCode: String,
        @Query("IncludeAlternativeStationsInOrigin") isOriginMaacStation: Boolean,
        @Query("IncludeAlternativeStationsInDestination") isDestinationMaacStation: Boolean,
    ): Response<AvailabilityScheduleResponseDto>

    @POST(URL.FETCH_AVAILABILITY_LOW_FARES)
    suspend fun fetchAvailabilityLowFares(
        @Header("X-acf-sensor-data") xAcfSensorData: String,
        @Body bodyRequest: AvailabilityLowFaresBodyRequest
    ): Response<AvailabilityLowFaresResponseDto>

    /**
     * The paths have no leading slash, so Retrofit appends them to the path of the base URL
     * instead of replacing it.
     */
    private object URL {
        const val FETCH_AVAILABILITY_SCHEDULE = "v1/availability/schedule"

        const val FETCH_AVAILABILITY_LOW_FARES = "v1/availability/lowfares"
    }
}
