/*
 * Re-fetches the basket as an Either after an update service change, keyed by the stored basket
 * id.
 */
package com.pellavan.app.search.presentation.extra.petInCargo

import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse

suspend fun ExtraPetInCargoViewModel.updatePetInCargoBasketLookup(
    response: ChangeServicesResponse
) = getBasketAsEither(createBasketResponse?.basketId.orEmpty())
