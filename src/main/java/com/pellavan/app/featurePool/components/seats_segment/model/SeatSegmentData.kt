/*
 * Holds one segment: its route codes, its passenger rows and the callback run by the change-seats
 * tap.
 */
package com.pellavan.app.featurePool.components.seats_segment.model

data class SeatSegmentData(
    val originCode: String,
    val destinationCode: String,
    val changeLabel: String,
    val passengersSeats: List<PassengerSeatData>,
    val changeSeats: () -> Unit
)
