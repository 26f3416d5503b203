/*
 * How a transport ticket is redeemed: its type and an optional reference.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.TicketRedemptionType

data class TicketRedemption(
    val type: TicketRedemptionType,
    val reference: String?
)
