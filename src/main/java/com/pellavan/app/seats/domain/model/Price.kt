package com.pellavan.app.seats.domain.model

import java.io.Serializable

/** A seat's price for the passengers it lists. */
data class Price(
    val passengerKeys: List<String>,
    val amount: Amount?
) : Serializable
