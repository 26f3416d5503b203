/*
 * Retrofit calls on one relative path, told apart by HTTP method: GET reads the trips, POST adds
 * one and DELETE removes one. Add and delete return Response<Unit>, so only their status matters.
 */
package com.pellavan.app.trips.data.dataSource.remote.service

import com.pellavan.app.trips.data.dataSource.remote.model.GetTripsResponse
import com.pellavan.app.trips.data.dataSource.remote.service.request.AddTripRequest
import com.pellavan.app.trips.data.dataSource.remote.service.request.DeleteTripRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

/** The signed-in account's trips; the HTTP client sends the session token. */
interface TripsApiService {
    @GET(URL.TRIPS)
    suspend fun getAccountTrips(): Response<GetTripsResponse>

    @POST(URL.TRIPS)
    suspend fun addTripToAccount(@Body request: AddTripRequest): Response<Unit>

    @HTTP(method = "DELETE", path = URL.TRIPS, hasBody = true)
    suspend fun deleteTripToAccount(@Body request: DeleteTripRequest): Response<Unit>

    private object URL {
        const val TRIPS = "v1/account/trips"
    }
}
