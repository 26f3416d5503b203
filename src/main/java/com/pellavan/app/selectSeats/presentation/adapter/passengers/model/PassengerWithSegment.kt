/*
 * Pairs a passenger with a segment key, an optional user-chosen seat and a selection flag. Its
 * data-class equality drives the adapter's diffing.
 */
package com.pellavan.app.selectSeats.presentation.adapter.passengers.model

import com.pellavan.app.seats.domain.model.SeatInformative
import com.pellavan.app.seats.domain.model.shared.Passenger

data class PassengerWithSegment(
    val passenger: Passenger,
    var keySegment: String,
    var seatSelected: SeatInformative? = null,
    var isSelected: Boolean = false
)
