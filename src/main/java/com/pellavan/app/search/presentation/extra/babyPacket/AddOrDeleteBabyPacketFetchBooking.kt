package com.pellavan.app.search.presentation.extra.babyPacket

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams

/**
 * The basket response is unused; the id comes from createBasketResponse, or an empty string when
 * that is null.
 */
internal suspend fun BabyPacketViewModel.addOrDeleteBabyPacketFetchBooking(
    response: GetBasketResponse,
) =
    getBookingByBasketIdAsEither(
        // Only the basket id is given; the second parameter keeps its default.
        GetBookingByBasketIdParams(
            createBasketResponse?.basketId.orEmpty()
        )
    )
