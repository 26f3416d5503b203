package com.pellavan.app.cart.presentation.adapter.model

/** One flight of the cart: its stations, date and hour, flight type and its charges grouped. */
data class CartFlightsData(
    val flightOriginName: String,
    val flightOriginInitials: String,
    val flightDestinationName: String,
    val flightDestinationInitials: String,
    val flightDate: String,
    val flightHour: String,
    val flightType: String,
    val chargesByFlightData: List<ChargesByFlightData>,
)
