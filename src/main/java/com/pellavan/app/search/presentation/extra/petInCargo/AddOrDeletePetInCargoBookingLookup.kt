/*
 * Takes the fetched basket from the add-or-delete flow and loads the booking for the same stored
 * basket id, as an Either.
 */
package com.pellavan.app.search.presentation.extra.petInCargo

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams

/**
 * A null createBasketResponse still makes the call, with an empty id.
 */
suspend fun ExtraPetInCargoViewModel.addOrDeletePetInCargoBookingLookup(
    response: GetBasketResponse
) = getBookingByBasketIdAsEither(
    GetBookingByBasketIdParams(
        createBasketResponse?.basketId.orEmpty()
    )
)
