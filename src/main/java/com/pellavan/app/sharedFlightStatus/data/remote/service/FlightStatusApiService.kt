/*
 * Retrofit declarations for the two flight status GET calls, with every argument sent as a query
 * parameter. Both return the raw Response, so a non-2xx status comes back as an unsuccessful
 * Response instead of a thrown exception.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.service

import com.pellavan.app.sharedFlightStatus.data.remote.model.FetchFlightStatusResponse
import com.pellavan.app.sharedFlightStatus.data.remote.model.GetInformationPlaneResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The airline API's flight status calls. */
interface FlightStatusApiService {

    @GET(URL.FLIGHT_STATUS)
    suspend fun fetchFlightStatus(
        @Query("date") date: String,
        @Query("flightNumber") flightNumber: String?,
        @Query("origin") origin: String?,
        @Query("destination") destination: String?,
        @Query("language") language: String,
    ): Response<FetchFlightStatusResponse>

    @GET(URL.PLANE_INFORMATION)
    suspend fun getInformationPlane(
        @Query("date") date: String,
        @Query("tail") tail: String,
    ): Response<GetInformationPlaneResponse>

    /**
     * The paths have no leading slash, so they are appended to the base URL's path instead of
     * replacing it.
     */
    object URL {
        const val FLIGHT_STATUS = "v1/flightstatus"
        const val PLANE_INFORMATION = "v1/flightstatus/planeinformation"
    }
}
