/*
 * One journey of a basket's travel, from its origin to its destination.
 */
package com.pellavan.app.basket.domain.entity

import com.pellavan.app.enumerations.presentation.FlightType
import com.pellavan.app.enumerations.presentation.BundleType

/**
 * segments and tua are nullable and must be checked before use; the dates are kept as strings.
 */
data class Journey(
    val journeyKey: String?,
    val origin: Station,
    val destination: Station,
    val departureDate: String,
    val arrivalDate: String,
    val flightType: FlightType,
    val stops: Int,
    val segments: List<Segment>?,
    val fareType: String?,
    val bundleType: BundleType,
    val tua: Tua?
)
