package com.pellavan.app.shared.booking.presentation.getBookingByBasketId

import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: reads the booking of a basket and keeps the last one read. */
interface GetBookingByBasketId {
    var getBookingByBasketIdResponse: GetBookingByBasketIdResponse?
    var getBookingByBasketIdFailure: GetBookingByBasketIdFailure?

    /** True when a segment of any journey of the last booking read is operated by a partner. */
    val delegateIsAnyJourneyOperatedByPartner: Boolean
        get() = getBookingByBasketIdResponse?.data?.journeys?.any { it.isAnySegmentOperatedByPartner() } == true

    suspend fun getBookingByBasketIdAsEither(params: GetBookingByBasketIdParams): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse>
}
