package com.pellavan.app.androidExtensions

import com.pellavan.app.basket.domain.entity.Passenger
import com.pellavan.app.enumerations.presentation.PassengerType

/** The basket's passengers less the infants (who travel on an adult's seat and allowance). */
fun List<Passenger>.withoutInfants(): List<Passenger> =
    filter { PassengerType.toPassengerType(it.passengerTypeCode) != PassengerType.INFT }
