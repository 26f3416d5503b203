/*
 * Booking-load input; basketId alone is mutable and nullable, so it can be set after construction.
 */
package com.pellavan.app.basket.domain.use_case.load_booking

import com.pellavan.app.enumerations.presentation.FlowType

data class LoadBookingParams(
    var basketId: String?,
    val pnr: String,
    val lastName: String,
    val flowType: FlowType
)
