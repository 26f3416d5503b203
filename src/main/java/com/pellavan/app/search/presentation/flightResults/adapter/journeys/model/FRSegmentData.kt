/*
 * Holds the display values for one flight segment: dates, stations, terminal, duration, class of
 * service, content lists, partner flag and the two leg dots.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys.model

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsDot
import com.pellavan.app.shared.search.domain.model.Segment
import java.util.Date

data class FRSegmentData(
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
    val lastDot: LegDetailsDot,
    val marginTop: Int? = null,
)
