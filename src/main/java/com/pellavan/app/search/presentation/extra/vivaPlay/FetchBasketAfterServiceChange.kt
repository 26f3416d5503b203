/*
 * Loads the basket after a service change and returns the result as an Either of Failure or basket
 * response.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * The basket id comes from the stored createBasketResponse; a null response or id becomes an empty
 * string.
 */
internal suspend fun VivaPlayViewModel.fetchBasketAfterServiceChange(response: ChangeServicesResponse): Either<Failure, GetBasketResponse> = createBasketResponse?.basketId.orEmpty().let {
    getBasketAsEither(it)
}
