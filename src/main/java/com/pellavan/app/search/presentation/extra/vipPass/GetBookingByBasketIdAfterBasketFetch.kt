/*
 * Follows a basket fetch with a booking lookup by basket id and returns the outcome as an Either,
 * so failures pass on without throwing.
 */
package com.pellavan.app.search.presentation.extra.vipPass

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

suspend fun VipPassViewModel.getBookingByBasketIdAfterBasketFetch(response: GetBasketResponse): Either<Failure, GetBookingByBasketIdResponse> {
    // The id comes from the stored create response and falls back to an empty string when that
    // response is null.
    val params = GetBookingByBasketIdParams(createBasketResponse?.basketId ?: "")
    return getBookingByBasketIdAsEither(params)
}
