/*
 * Serializable record of one journey, with dates and duration kept as raw strings and nested
 * origin, destination and segments.
 */
package com.pellavan.app.seats.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

/**
 * Only key and segments accept null when decoded; every other property needs a non-null value.
 */
@Serializable
data class JourneyDto(
    val arrivalDate: String,
    val departureDate: String,
    val destination: DestinationDto,
    val isInternational: Boolean,
    val journeyDuration: String,
    val key: String?,
    val origin: OriginDto,
    val segments: List<SegmentDto>?,
    val stops: Int,
    val transportationType: String,
    val travelType: String
)
