package com.pellavan.app.seats.domain.model.shared

import com.pellavan.app.enumerations.presentation.SeatRestrictionType
import com.pellavan.app.seats.domain.model.SeatInformative

/** A passenger on the seat map: the seats already bought and the seat restrictions that apply. */
data class Passenger(
    val passengerKey: String,
    val fullName: String,
    val restrictions: List<SeatRestrictionType>,
    val purchasedSeats: List<SeatInformative>
)
