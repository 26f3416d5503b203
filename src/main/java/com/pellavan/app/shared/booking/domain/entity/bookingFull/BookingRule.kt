/*
 * Whether one BookingRuleType is enabled for the booking.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.BookingRuleType

data class BookingRule(
    val type: BookingRuleType,
    val isEnabled: Boolean
)
