package com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId

/** The basket whose booking to read; retrieveAffiliations also brings the passengers' loyalty programs. */
data class GetBookingByBasketIdParams(
    val basketId: String,
    val retrieveAffiliations: Boolean = false,
)
