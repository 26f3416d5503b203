package com.pellavan.app.shared.check_in.domain.entity

import com.pellavan.app.enumerations.presentation.BoardingPassStatusType
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType

/** A passenger's check-in state on one journey. */
data class Passenger(
    val passengerKey: String?,
    val status: PassengerCheckInStatusType,
    val statusDetails: List<PassengerStatusDetail>?,
    val boardingPassStatus: BoardingPassStatusType,
    val boardingPassStatusDetails: List<BoardingPassStatusDetail>?,
)
