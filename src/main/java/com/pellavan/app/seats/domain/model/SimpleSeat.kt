package com.pellavan.app.seats.domain.model

/** A proposed seat: "3A" is letter "A" in row 3, for one passenger. */
data class SimpleSeat(
    val number: String,
    val letter: String,
    val row: Int,
    val seatKey: String,
    val passengerKey: String
)
