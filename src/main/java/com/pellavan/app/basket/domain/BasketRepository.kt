/*
 * Declares the basket operations the domain layer calls. Each one suspends and returns an Either,
 * with the operation's own failure type on the Left and its response on the Right, so callers
 * handle failures separately for each operation.
 */
package com.pellavan.app.basket.domain

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketResponse
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingResponse
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse
import dev.bralevik.libs.core.domain.Either

/** Baskets: create, read, move to a step, load a booking into. */
interface BasketRepository {
    /**
     * Suspends, so it must be called from a coroutine; the same holds for the three members below.
     */
    suspend fun createBasket(params: CreateBasketParams): Either<CreateBasketFailure, CreateBasketResponse>
    /**
     * Loads a booking into a basket as described by LoadBookingParams.
     */
    suspend fun loadBooking(params: LoadBookingParams): Either<LoadBookingFailure, LoadBookingResponse>
    suspend fun updateBasket(params: UpdateBasketParams): Either<UpdateBasketFailure, UpdateBasketResponse>
    /**
     * Takes only the basket id, while the other operations take a params object.
     */
    suspend fun getBasket(basketId: String): Either<GetBasketFailure, GetBasketResponse>
}
