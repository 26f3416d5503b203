package com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId

import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse

/**
 * The basket whose booking to read; retrieveAffiliations also brings the passengers' loyalty programs.
 * paymentChangeSeats: the journey whose seat change is being paid (post-booking flows), when there is one.
 */
data class GetBookingByBasketIdParams(
    val basketId: String,
    val retrieveAffiliations: Boolean = false,
    val paymentChangeSeats: String? = null,
) {
    /** The booking of the basket just read. */
    constructor(basketData: GetBasketResponse, paymentChangeSeats: String?) :
        this(basketId = basketData.data.basketId, paymentChangeSeats = paymentChangeSeats)
}
