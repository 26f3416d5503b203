/*
 * Carries the data for one leg of a trip: its dates, stations, segment, terminal, duration, class
 * of service, content copies and images, partner flags and logo, and the dots and line style set
 * around the leg.
 */
package com.pellavan.app.sharedExtensions.search.model

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.resources.presentation.segmentDetails.enums.LineStyle
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsDot
import com.pellavan.app.shared.search.domain.model.Segment
import java.util.Date

/**
 * Only lastDot is a var, so it can be changed after construction. Every other field is fixed.
 * lineStyle defaults to SOLID, isTJX to false and marginTop to null.
 */
data class FRLegData(
    val departureDate: Date?,
    val arrivalDate: Date?,
    val departureStation: Station?,
    val arrivalStation: Station?,
    val segment: Segment?,
    val flightTerminal: String?,
    val timeDuration: String?,
    val segmentClassOfService: String?,
    val copies: List<Copy>,
    val images: List<ItemGroup>,
    val isAnySegmentOperatedByPartner: Boolean,
    val firstDot: LegDetailsDot,
    val lineStyle: LineStyle = LineStyle.SOLID,
    var lastDot: LegDetailsDot,
    val isTJX: Boolean = false,
    val partnerLogo: String?,
    val marginTop: Int? = null
)
