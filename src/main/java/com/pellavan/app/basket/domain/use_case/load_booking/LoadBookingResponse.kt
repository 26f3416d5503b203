package com.pellavan.app.basket.domain.use_case.load_booking

/** The booking now loaded into the basket. */
data class LoadBookingResponse(
    val pnr: String,
    val basketId: String,
)
