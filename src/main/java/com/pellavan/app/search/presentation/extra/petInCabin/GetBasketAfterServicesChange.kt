package com.pellavan.app.search.presentation.extra.petInCabin

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

// The change-services response is ignored; the basket is re-read by the stored basket id.
internal suspend fun PetInCabinViewModel.getBasketAfterServicesChange(
  response: ChangeServicesResponse
): Either<Failure, GetBasketResponse> {
  // A null response or basketId becomes an empty id, which is still passed on rather than stopping
  // here.
  val basketId = createBasketResponse?.basketId.orEmpty()

  return getBasketAsEither(basketId = basketId)
}
