/*
 * Pairs a TuaStatus with the Price amount that is due.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.TuaStatus

data class Tua(
    val status: TuaStatus,
    val amountDue: Price
)
