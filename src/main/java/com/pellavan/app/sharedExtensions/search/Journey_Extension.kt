/*
 * Builds the ordered rows of a journey-details list by walking every leg of every segment. Each
 * leg adds a leg row. A connection row may follow a leg, and another may follow a segment. TJX
 * legs get purple dots, a dashed line and no segment or class of service, while other legs get
 * filled or surrounded dots depending on the row before them. GetLegDataParams carries the inputs
 * for both kinds of row, with different fields set for each. A last pass over the finished list
 * adjusts the lastDot of legs that sit before a connection row.
 */
package com.pellavan.app.sharedExtensions.search

import android.content.Context

import com.pellavan.app.androidExtensions.date.getVivaDurationAsString
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.journeyDetails.adapter.model.ConnectionInformationModel
import com.pellavan.app.resources.presentation.journeyDetails.adapter.model.JourneyDetailsBaseModel
import com.pellavan.app.resources.presentation.segmentDetails.enums.LineStyle
import com.pellavan.app.resources.presentation.segmentDetails.enums.SegmentDetailsDotType
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsDot
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsModel
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Leg
import com.pellavan.app.shared.search.domain.model.Segment
import com.pellavan.app.sharedExtensions.search.model.FRLegData
import com.pellavan.app.sharedExtensions.search.model.GetLegDataParams

fun Journey.getJourneyRouteDetails(
    context: Context,
    copies: List<Copy>,
    images: List<ItemGroup>,
    logoPartnerId: String?
): List<JourneyDetailsBaseModel> {
    val journeyInfo = mutableListOf<JourneyDetailsBaseModel>()

    segments.forEachIndexed { indexSegment, segment ->
        segment.legs.forEachIndexed { indexLeg, leg ->
            val timeDurationAsString: String = leg.legDuration.getVivaDurationAsString(context).orEmpty()
            // This is read before the current leg is added, so it reflects the row the previous
            // leg or segment produced. If the previous segment ended with a connection row, the
            // first leg of the next segment starts with a surrounded dot.
            val isPreviousItemConnectionInformation = journeyInfo.lastOrNull() is ConnectionInformationModel

            journeyInfo.add(
                element = if (leg.isTJX) {
                    leg.getLegTjxData(
                        images = images,
                        copies = copies,
                        timeDurationAsString = timeDurationAsString,
                        journey = this
                    )
                } else {
                    val getLegDataParams = GetLegDataParams(
                        images = images,
                        copies = copies,
                        timeDuration = timeDurationAsString,
                        journey = this,
                        segment = segment,
                        isAfterConnection = isPreviousItemConnectionInformation,
                        logoPartnerId = logoPartnerId
                    )

                    leg.getLegData(getLegDataParams)
                }.toLegDetailsModel()
            )

            // These params only fill the connection fields. A connection row is skipped when this
            // leg or the next is TJX, or when this is the segment's last leg. The gap after a
            // segment is handled by the segment-level call below.
            val getLegDataParams = GetLegDataParams(
                images = images,
                copies = copies,
                thereAreTjxSection = segment.thereAreTjxSection(leg, indexLeg),
                isLastItem = segment.legs.lastIndex == indexLeg,
                layoverTime = leg.layoverTime,
                context = context
            )

            getConnectionInformation(getLegDataParams)?.let {
                journeyInfo.add(it)
            }
        }

        // This is the same check at segment level, using the segment's layover. For segments A, B
        // and C, rows can follow A and B but never C.
        val getLegDataParams = GetLegDataParams(
            images = images,
            copies = copies,
            thereAreTjxSection = thereAreTjxSection(segment, indexSegment),
            isLastItem = segments.lastIndex == indexSegment,
            layoverTime = segment.layoverTime,
            context = context
        )

        getConnectionInformation(getLegDataParams)?.let {
            journeyInfo.add(it)
        }
    }

    // This has to run after every row exists, because a leg's lastDot depends on the row that
    // follows it.
    journeyInfo.setCorrectDots()

    return journeyInfo
}

/**
 * For the last leg, getOrNull gives null, and orFalse turns that into false. The result then
 * depends only on the leg itself.
 */
private fun Segment.thereAreTjxSection(leg: Leg, indexLeg: Int) =
    leg.isTJX || legs.getOrNull(indexLeg + 1)?.isTJX.orFalse()

private fun Journey.thereAreTjxSection(segment: Segment, indexSegment: Int) =
    segment.isTJX || segments.getOrNull(indexSegment + 1)?.isTJX.orFalse()

// A leg followed by connection information ends with a surrounded dot.
private fun List<JourneyDetailsBaseModel>.setCorrectDots() {
    // For rows [leg, connection, leg], only index 0 changes. The final leg keeps its dot because
    // nothing follows it.
    forEachIndexed { index, model ->
        if (getOrNull(index + 1) is ConnectionInformationModel && model is LegDetailsModel) {
            model.lastDot = LegDetailsDot(SegmentDetailsDotType.SURROUNDED_DOT)
        }
    }
}

private fun Leg.getLegData(
    getLegDataParams: GetLegDataParams
) = FRLegData(
    dot = if (getLegDataParams.isAfterConnection) {
        LegDetailsDot(SegmentDetailsDotType.SURROUNDED_DOT)
    } else {
        LegDetailsDot(SegmentDetailsDotType.FILLED_DOT)
    },
    departureDate = departureDate,
    arrivalDate = arrivalDate,
    originStation = origin?.contentfulStation,
    destinationStation = destination?.contentfulStation,
    departureTerminal = departureTerminal,
    endDot = LegDetailsDot(SegmentDetailsDotType.FILLED_DOT),
    isTjx = false,
    classOfService = getLegDataParams.journey?.fares?.firstOrNull()?.classOfService,
    segment = getLegDataParams.segment,
    timeDuration = getLegDataParams.timeDuration,
    images = getLegDataParams.images,
    copies = getLegDataParams.copies,
    logoPartnerId = getLegDataParams.logoPartnerId,
    isAnySegmentOperatedByPartner = getLegDataParams.journey?.isAnySegmentOperatedByPartner.orFalse()
)

private fun Leg.getLegTjxData(
    images: List<ItemGroup>,
    copies: List<Copy>,
    timeDurationAsString: String,
    journey: Journey
): FRLegData {
    // One purple filled dot is used as both the start dot and the end dot.
    val dot = LegDetailsDot(
        model = SegmentDetailsDotType.FILLED_DOT,
        colorRes = R.color.rebecca_purple
    )

    return FRLegData(
        dot = dot,
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        originStation = origin?.contentfulStation,
        destinationStation = destination?.contentfulStation,
        segment = null,
        departureTerminal = departureTerminal,
        classOfService = null,
        images = images,
        copies = copies,
        timeDuration = timeDurationAsString.takeIf { journey.origin?.isTJX.orFalse() },
        isAnySegmentOperatedByPartner = journey.isAnySegmentOperatedByPartner,
        lineStyle = LineStyle.DASHED,
        endDot = dot,
        isTjx = true,
        logoPartnerId = null,
    )
}

fun Journey.getConnectionInformation(getLegDataParams: GetLegDataParams): ConnectionInformationModel? {
    // A null context, an adjacent TJX section or a last item each yield no row.
    return if (
        !getLegDataParams.thereAreTjxSection &&
        !getLegDataParams.isLastItem &&
        getLegDataParams.context != null
    ) {
        // The layover is formatted as text, or as an empty string when the formatter gives null.
        var totalTimeLayoverTime: String = getLegDataParams.layoverTime.getVivaDurationAsString(
            getLegDataParams.context
        ).orEmpty()

        val text: String
        val textTitle: String
        val imageKey: String

        // DIRECT journeys use the stay-on-plane copy and the fly-through image. Every other travel
        // type uses the change-planes copy and the connecting image.
        if (travelType == TravelType.DIRECT) {
            text = getLegDataParams.copies.setCopyByTag("BOOKER_LABEL_FLY-THROUGH")
            textTitle = getLegDataParams.copies.setCopyByTag("BOOKER_LABEL_STAY-ON-PLANE")
            imageKey = "APP-IMG-FLY-THROUGH"
        } else {
            text = getLegDataParams.copies.setCopyByTag("GLOBAL_LABEL_CONNECTION")
            textTitle = getLegDataParams.copies.setCopyByTag("BOOKER_LABEL_CHANGE-PLANES")
            imageKey = "APP-IMG-CONNECTING"
        }

        // The icon is an image URL looked up by key among the given item groups, not a drawable
        // resource.
        ConnectionInformationModel(
            icon = ItemGroup.getImageUrl(
                itemGroups = getLegDataParams.images,
                key = imageKey
            ),
            title = textTitle,
            description = text,
            totalTimeLayoverTime = totalTimeLayoverTime,
            dimenTextSize = R.dimen.dimen_size_10
        )
    } else {
        // Callers add nothing to the list when the result is null.
        null
    }
}
