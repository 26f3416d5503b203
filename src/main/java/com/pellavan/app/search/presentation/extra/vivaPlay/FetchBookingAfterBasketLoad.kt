/*
 * Looks up the booking linked to the current basket after the basket loads, and returns the result
 * as an Either of Failure or booking response.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

internal suspend fun VivaPlayViewModel.fetchBookingAfterBasketLoad(response: GetBasketResponse): Either<Failure, GetBookingByBasketIdResponse> {
    // The id is taken from the stored createBasketResponse; a null response or id becomes an empty
    // string.
    val basketId = createBasketResponse?.basketId.orEmpty()
    val params =
        GetBookingByBasketIdParams(
            basketId = basketId
        )
    return getBookingByBasketIdAsEither(params)
}
