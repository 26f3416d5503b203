/*
 * Declares the Retrofit endpoints for flight search and for adding journeys to a basket. Each
 * returns the raw Response, so the caller can check the HTTP status before using the body.
 */
package com.pellavan.app.shared.search.data.dataSource.remote.service

import com.pellavan.app.shared.search.data.dataSource.remote.model.SearchAvailabilityResponseDto
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.SearchAvailabilityRequest
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.addJourneyBody.AddJourneyBodyRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SearchApiService {

    /**
     * Posts the search body with the sensor value in the X-acf-sensor-data header, and the body is
     * parsed as SearchAvailabilityResponseDto.
     */
    @POST("v1/availability/search")
    suspend fun searchAvailability(
        @Header("X-acf-sensor-data") sensorData: String,
        @Body body: SearchAvailabilityRequest
    ): Response<SearchAvailabilityResponseDto>

    /** The answer's body is not read. */
    @POST("v1/basket/journeys")
    suspend fun addJourneysToBasket(@Body body: AddJourneyBodyRequest): Response<ResponseBody>
}
