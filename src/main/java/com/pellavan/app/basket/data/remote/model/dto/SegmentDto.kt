/*
 * Serializable flight segment that converts itself and its two nested stations into a domain
 * Segment.
 */
package com.pellavan.app.basket.data.remote.model.dto

import com.pellavan.app.basket.domain.entity.Segment
import kotlinx.serialization.Serializable

@Serializable
data class SegmentDto(
    val segmentKey: String?,
    val origin: StationDto,
    val destination: StationDto,
    val departureDate: String,
    val arrivalDate: String,
    val flightReference: String?
) {

    /**
     * Maps stations through toStation; dates stay unparsed strings, and a null key or flight
     * reference passes through as null.
     */
    fun toSegment() =
        Segment(
            segmentKey = segmentKey,
            origin = origin.toStation(),
            destination = destination.toStation(),
            departureDate = departureDate,
            arrivalDate = arrivalDate,
            flightReference = flightReference
        )

}
