package com.pellavan.app.search.presentation.passengers.model

import com.pellavan.app.enumerations.presentation.PassengerStatusType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam

/** A passenger row: the basket passenger, its status and the infant travelling on its lap. */
data class PassengersInformation(
    val passenger: PassengerParam,
    val name: String,
    val passengerType: PassengerType,
    var passengerStatus: PassengerStatusType,
    val infantInformation: PassengerParam?,
    val customerNumberStatus: Int?,
) : CustomPassengerModel
