/*
 * Pairs a nullable rule code with a required IropEventType.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.IropEventType

data class BookingIrop(
    val ruleCode: String?,
    val iropEvent: IropEventType
)
