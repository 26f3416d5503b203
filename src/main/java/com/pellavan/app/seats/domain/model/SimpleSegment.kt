package com.pellavan.app.seats.domain.model

/** A segment's proposed seats, by seat level. */
data class SimpleSegment(
    val key: String,
    val origin: Station,
    val destination: Station,
    val flightNumber: String,
    val seatGroups: List<SeatGroup>
)
