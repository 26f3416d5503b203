package com.pellavan.app.sharedFlightStatus.domain.entity

/** One leg of an aircraft's rotation for the day, in the order lineSequence gives. */
data class GetInformationSegment(
    val lineSequence: Int,
    val operatingCarrier: String,
    val operatingCode: String,
    val operatingStatus: String,
    val actualDepartureTime: String,
    val estimatedDepartureTime: String,
    val scheduledDepartureTime: String,
    val actualArrivalTime: String,
    val estimatedArrivalTime: String,
    val scheduledArrivalTime: String,
    val origin: String,
    val destination: String
)
