package com.pellavan.app.shared.booking.domain.useCase.getBookingFull

/**
 * A booking by record locator and last name, or, with [basketId], the booking of a basket.
 * shouldStoreResponse keeps the trip in the local database.
 */
data class GetBookingFullParams(
    val pnr: String = "",
    val lastName: String = "",
    val basketId: String? = null,
    val clearToken: Boolean = false,
    val shouldStoreResponse: Boolean = false,
    val retrieveAffiliations: Boolean = false,
)
