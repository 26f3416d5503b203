/*
 * Decodes a journey from a remote payload and converts it into the domain Journey, delegating
 * nested objects to their own converters and type strings to enum lookups.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Journey
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FlightType
import kotlinx.serialization.Serializable

/**
 * bundleType defaults to null, so decoding still succeeds when the payload omits that field.
 */
@Serializable
data class JourneyDto(
    val journeyKey: String?,
    val origin: StationDto,
    val destination: StationDto,
    val departureDate: String,
    val arrivalDate: String,
    val flightType: String,
    val stops: Int,
    val segments: List<SegmentDto>?,
    val fareType: String?,
    val bundleType: String? = null,
    val tua: TuaDto?,
) {
    /**
     * Null segments or tua stay null in the result rather than becoming empty, while bundleType is
     * handed to its lookup even when null.
     */
    fun toJourney(): Journey {
        return Journey(
            journeyKey = journeyKey,
            origin = origin.toStation(),
            destination = destination.toStation(),
            departureDate = departureDate,
            arrivalDate = arrivalDate,
            flightType = FlightType.toFlightType(flightType),
            stops = stops,
            segments = segments?.map { it.toSegment() },
            fareType = fareType,
            bundleType = BundleType.toBundleType(bundleType),
            tua = tua?.toTua()
        )
    }
}
