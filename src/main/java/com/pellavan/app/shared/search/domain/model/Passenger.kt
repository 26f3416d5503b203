package com.pellavan.app.shared.search.domain.model

import com.pellavan.app.enumerations.presentation.PassengerType

/** How many passengers of one type travel. */
data class Passenger(
    val code: PassengerType,
    val count: Int
)
