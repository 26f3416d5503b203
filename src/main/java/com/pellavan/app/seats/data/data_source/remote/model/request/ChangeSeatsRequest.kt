package com.pellavan.app.seats.data.data_source.remote.model.request

import kotlinx.serialization.Serializable

/** Seats to assign and to free in a basket, one entry per passenger and segment. */
@Serializable
data class ChangeSeatsRequest(
    val basketId: String,
    val seatsToAdd: List<SeatChangeRequest>,
    val seatsToRemove: List<SeatChangeRequest>
)

@Serializable
data class SeatChangeRequest(
    val passengerKey: String,
    val segmentKey: String,
    val seatKey: String,
    val seatNumber: String
)
