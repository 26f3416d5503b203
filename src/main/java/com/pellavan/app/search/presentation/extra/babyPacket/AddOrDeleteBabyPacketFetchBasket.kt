/*
 * After a services change, fetches the basket by the view model's stored basket id, returning an
 * Either.
 */
package com.pellavan.app.search.presentation.extra.babyPacket

import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse

internal suspend fun BabyPacketViewModel.addOrDeleteBabyPacketFetchBasket(
    response: ChangeServicesResponse,
) =
    getBasketAsEither(
        createBasketResponse?.basketId.orEmpty()
    )
