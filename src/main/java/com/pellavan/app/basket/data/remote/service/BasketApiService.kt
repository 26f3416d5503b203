/*
 * Declares the basket endpoints for Retrofit as suspend calls that return a raw Response, so
 * callers check status codes themselves instead of catching exceptions for non-2xx replies.
 */
package com.pellavan.app.basket.data.remote.service

import com.pellavan.app.basket.data.remote.model.GetBasketResponse
import com.pellavan.app.basket.data.remote.model.GetCreateBasketResponse
import com.pellavan.app.basket.data.remote.service.create_basket.model.CreateBasketRequest
import com.pellavan.app.basket.data.remote.service.load_booking.model.LoadBookingRequest
import com.pellavan.app.basket.data.remote.service.update_basket.model.UpdateBasketRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BasketApiService {

    @POST(URL.CREATE_BASKET)
    suspend fun createBasket(@Body request: CreateBasketRequest): Response<GetCreateBasketResponse>

    @GET(URL.GET_BASKET)
    suspend fun getBasket(@Query("basketId") basketId: String): Response<GetBasketResponse>

    @POST(URL.LOAD_BOOKING)
    suspend fun loadBooking(@Body body: LoadBookingRequest): Response<Unit>

    @POST(URL.UPDATE_BASKET)
    suspend fun updateBasket(@Body body: UpdateBasketRequest): Response<Unit>

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's own path, and
     * because they are const they can be used inside the annotations.
     */
    private object URL {

        const val CREATE_BASKET = "v1/basket/create"
        const val GET_BASKET = "v1/basket"
        const val LOAD_BOOKING = "v1/basket/loadbooking"
        const val UPDATE_BASKET = "v1/basket/update"

    }
}
