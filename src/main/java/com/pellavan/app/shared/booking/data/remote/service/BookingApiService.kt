/*
 * Declares the Retrofit endpoints for reading a booking, updating passengers, adding a guest fee,
 * and listing or changing insurances and services. Each method is a suspend function returning the
 * raw Retrofit Response, so callers must check for success and map errors themselves. GET calls
 * send their inputs as query parameters, and POST calls send a request object as the body. Paths
 * come from the private URL object and resolve against the base URL of whichever Retrofit instance
 * builds this interface.
 */
package com.pellavan.app.shared.booking.data.remote.service

import com.pellavan.app.shared.booking.data.remote.model.AddGuestFeeResponse
import com.pellavan.app.shared.booking.data.remote.model.AvailableInsurancesResponse
import com.pellavan.app.shared.booking.data.remote.model.GetAvailableServicesResponse
import com.pellavan.app.shared.booking.data.remote.model.GetBookingFullResponse
import com.pellavan.app.shared.booking.data.remote.model.UpdatePassengersResponse
import com.pellavan.app.shared.booking.data.remote.service.request.changeInsurances.ChangeInsurancesRequest
import com.pellavan.app.shared.booking.data.remote.service.request.changeServices.ChangeServicesRequest
import com.pellavan.app.shared.booking.data.remote.service.request.guestFee.AddGuestFeeRequest
import com.pellavan.app.shared.booking.data.remote.service.request.updatePassengers.UpdatePassengersRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface BookingApiService {
    /**
     * Reads a booking by basket id, and the flag is sent as the RetrieveAffiliations query value.
     */
    @GET(URL.GET_BOOKING)
    suspend fun getBookingByBasketId(
        @Query("BasketId") basketId: String,
        @Query("RetrieveAffiliations") retrieveAffiliations: Boolean
    ): Response<GetBookingFullResponse>

    /**
     * Reads the full booking by the Pnr and LastName query values, and every call must also supply
     * the X-acf-sensor-data header string.
     */
    @GET(URL.GET_BOOKING_FULL)
    suspend fun getBookingFull(
        @Header("X-acf-sensor-data") xAcfSensorData: String,
        @Query("Pnr") pnr: String,
        @Query("LastName") lastName: String,
        @Query("RetrieveAffiliations") retrieveAffiliations: Boolean
    ): Response<GetBookingFullResponse>

    /**
     * Sends the whole UpdatePassengersRequest as the POST body and returns a typed response.
     */
    @POST(URL.UPDATE_PASSENGERS)
    suspend fun updatePassengers(
        @Body request: UpdatePassengersRequest
    ): Response<UpdatePassengersResponse>

    // region Guest Fee

    @POST(URL.ADD_GUEST_FEE)
    suspend fun addGuestFee(@Body request: AddGuestFeeRequest): Response<AddGuestFeeResponse>

    // endregion

    // region Insurance

    @GET(URL.AVAILABLE_INSURANCES)
    suspend fun getAvailableInsurances(
        @Query("BasketId") basketId: String,
    ): Response<AvailableInsurancesResponse>

    /**
     * With Unit as the body type the response content is discarded, so only the status code shows
     * whether the change succeeded.
     */
    @POST(URL.CHANGE_INSURANCES)
    suspend fun changeInsurances(@Body request: ChangeInsurancesRequest): Response<Unit>

    // endregion

    // region Services

    @POST(URL.CHANGE_SERVICES)
    suspend fun changeServices(@Body request: ChangeServicesRequest): Response<Unit>

    /**
     * Takes the same BasketId query key as the booking and insurance reads.
     */
    @GET(URL.GET_AVAILABLE_SERVICES)
    suspend fun getAvailableServices(
        @Query("BasketId") basketId: String,
    ): Response<GetAvailableServicesResponse>

    // endregion

    // region Object

    private object URL {
        // Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
        // replacing that path.
        const val GET_BOOKING = "v1/booking"
        const val GET_BOOKING_FULL = "v1/booking/full"
        const val UPDATE_PASSENGERS = "v1/booking/updatepassengers"
        const val ADD_GUEST_FEE = "v1/booking/guestfee"
        const val AVAILABLE_INSURANCES = "v1/booking/availableinsurances"
        const val CHANGE_INSURANCES = "v1/booking/changeinsurances"
        const val CHANGE_SERVICES = "v1/booking/changeservices"
        const val GET_AVAILABLE_SERVICES = "v1/booking/availableservices"
    }

    // endregion
}
