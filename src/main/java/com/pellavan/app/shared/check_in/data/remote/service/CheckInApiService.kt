/*
 * Declares the two check-in HTTP endpoints as suspend Retrofit calls returning the raw Response,
 * so callers see status codes.
 */
package com.pellavan.app.shared.check_in.data.remote.service

import com.pellavan.app.shared.check_in.data.remote.model.GetCheckInStatusResponse
import com.pellavan.app.shared.check_in.data.remote.service.check_in_passenger.model.CheckInPassengerRequest
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The check-in calls of a CHECK_IN basket. */
interface CheckInApiService {

    /**
     * The basket id goes in the query, as v1/checkin/status?BasketId=abc for basket abc.
     */
    @GET("v1/checkin/status")
    suspend fun getCheckInStatus(@Query("BasketId") basketId: String): Response<GetCheckInStatusResponse>

    /**
     * The reply body is kept as an untyped JsonObject.
     */
    @POST("v1/checkin")
    suspend fun checkInPassenger(@Body request: CheckInPassengerRequest): Response<JsonObject>
}
