/*
 * One flight leg of a journey, with its stations, string dates and reference.
 */
package com.pellavan.app.basket.domain.entity

data class Segment(
    val segmentKey: String?,
    val origin: Station,
    val destination: Station,
    val departureDate: String,
    val arrivalDate: String,
    val flightReference: String?
)
