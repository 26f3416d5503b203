/*
 * Fetches the booking for the basket this view model created and returns it as an Either holding a
 * failure or the booking.
 */
package com.pellavan.app.search.presentation.extra.petInCabin

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

internal suspend fun PetInCabinViewModel.getBookingAfterBasketCreate(
  response: GetBasketResponse
): Either<Failure, GetBookingByBasketIdResponse> {
  // The id is read from the stored create-basket response, not from the GetBasketResponse
  // argument; if that response is null, orEmpty gives an empty id, which is still passed on.
  val basketId = createBasketResponse?.basketId.orEmpty()
  val getBookingByBasketIdParams = GetBookingByBasketIdParams(basketId)

  return getBookingByBasketIdAsEither(getBookingByBasketIdParams)
}
