package com.pellavan.app.resources.presentation.segmentDetails.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.pellavan.app.resources.presentation.journeyDetails.adapter.model.JourneyDetailsBaseModel
import com.pellavan.app.resources.presentation.segmentDetails.enums.LineStyle
import com.pellavan.app.resources.presentation.segmentDetails.enums.SegmentDetailsDotType

/** The dot at one end of a leg's line, and its colour when filled. */
data class LegDetailsDot(
    val model: SegmentDetailsDotType,
    @ColorRes val colorRes: Int? = null,
)

/** One leg of a journey's itinerary: times, stations, the detail items and its line. */
data class LegDetailsModel(
    val departureHour: String,
    val departureMeridiem: String,
    val arrivalHour: String,
    val arrivalMeridiem: String,
    val departureStationName: String,
    val departureStationCode: String,
    val departureStationType: String?,
    val arrivalStationName: String,
    val arrivalStationCode: String,
    val arrivalStationType: String?,
    val details: List<Any>,
    val firstDot: LegDetailsDot,
    val lineStyle: LineStyle,
    var lastDot: LegDetailsDot,
    val isTJXCorridor: Boolean,
    @DimenRes val lineHeightInDp: Int,
) : JourneyDetailsBaseModel()
