/*
 * Turns a serialized passenger check-in record into a domain Passenger, passing both status
 * strings through their enum converters and mapping each optional detail list item by item.
 */
package com.pellavan.app.shared.check_in.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.BoardingPassStatusType
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import com.pellavan.app.shared.check_in.domain.entity.Passenger
import kotlinx.serialization.Serializable

@Serializable
data class PassengerDto(
    val passengerKey: String?,
    val status: String,
    val statusDetails: List<PassengerStatusDetailDto>?,
    val boardingPassStatus: String,
    val boardingPassStatusDetails: List<BoardingPassStatusDetailDto>?
) {
    /**
     * A null detail list stays null rather than becoming empty; both status strings are declared
     * non-null, so they always reach their converters.
     */
    fun toPassenger() = Passenger(
        passengerKey = passengerKey,
        status = PassengerCheckInStatusType.toPassengerCheckInStatusType(status),
        statusDetails = statusDetails?.map { it.toPassengerStatusDetail() },
        boardingPassStatus = BoardingPassStatusType.toBoardingPassStatusType(boardingPassStatus),
        boardingPassStatusDetails = boardingPassStatusDetails?.map { it.toBoardingPassStatusDetail() }
    )
}
