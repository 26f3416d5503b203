/*
 * Retrofit endpoints for reading passenger rules and saving passengers; the paths are relative to
 * the client's base URL.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service

import com.pellavan.app.passengers.data.dataSource.remote.model.FetchPassengerRulesResponseDto
import com.pellavan.app.passengers.data.dataSource.remote.model.SavePassengersResponseDto
import com.pellavan.app.passengers.data.dataSource.remote.service.request.SavePassengersRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface PassengersApiService {

    /**
     * basketId goes in the query string, so "B1" gives v1/passengers/rules?basketId=B1.
     */
    @GET(URL.RULES)
    suspend fun getPassengerRules(@Query("basketId") basketId: String): Response<FetchPassengerRulesResponseDto>

    /**
     * Response<T> hands back non-2xx replies instead of throwing, so callers must check the
     * status.
     */
    @POST(URL.PASSENGERS)
    suspend fun savePassengers(@Body body: SavePassengersRequestBody): Response<SavePassengersResponseDto>

    private object URL {
        // These are const because annotation arguments must be compile-time constants.
        const val RULES = "v1/passengers/rules"
        const val PASSENGERS = "v1/passengers"
    }
}
