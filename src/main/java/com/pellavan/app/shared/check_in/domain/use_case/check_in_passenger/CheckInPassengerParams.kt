/*
 * Input for one check-in call: the basket id and the passenger journeys to check in.
 */
package com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger

import com.pellavan.app.shared.check_in.domain.entity.PassengerJourneysToCheckIn

data class CheckInPassengerParams(
    val basketId: String,
    val passengersJourneysToCheckIn: List<PassengerJourneysToCheckIn>
)
