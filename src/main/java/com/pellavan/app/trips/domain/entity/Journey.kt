/*
 * A journey of a trip: its departure date, plain and in UTC, and its two stations.
 */
package com.pellavan.app.trips.domain.entity

import java.util.Date

data class Journey(
    val departureDate: Date,
    val departureDateUtc: Date,
    val origin: Station,
    val destination: Station
)
