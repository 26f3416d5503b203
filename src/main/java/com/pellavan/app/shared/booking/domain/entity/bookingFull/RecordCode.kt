/*
 * Pairs a required record code with its booking-system and owning-system code types, both required
 * enums.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.shared.booking.domain.entity.bookingFull.enums.BookingSystemCodeType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.enums.OwningSystemCodeType

data class RecordCode(
    val bookingSystemCode: BookingSystemCodeType,
    val owningSystemCode: OwningSystemCodeType,
    val recordCode: String
)
