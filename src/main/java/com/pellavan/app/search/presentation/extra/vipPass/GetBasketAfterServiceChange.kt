/*
 * Fetches the basket again after a service change, keyed by the basket id kept from the view
 * model's earlier basket creation.
 */
package com.pellavan.app.search.presentation.extra.vipPass

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

suspend fun VipPassViewModel.getBasketAfterServiceChange(response: ChangeServicesResponse): Either<Failure, GetBasketResponse> {
    // If no create response is stored, an empty string is passed as the id.
    return getBasketAsEither(createBasketResponse?.basketId ?: "")
}
