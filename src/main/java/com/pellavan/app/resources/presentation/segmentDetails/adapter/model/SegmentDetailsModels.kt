package com.pellavan.app.resources.presentation.segmentDetails.adapter.model

import androidx.annotation.DimenRes
import com.pellavan.app.resources.presentation.common.model.GenericIconWithTextModel
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel
import com.pellavan.app.resources.presentation.common.model.GenericTextViewModel
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartnerModel

/** An item of a leg's detail list. */
abstract class SegmentDetailsBaseModel

data class FlightNumberAndOperatedByModel(
    val flightNumber: GenericIconWithTextModel,
    val operatedBy: OperatedByPartnerModel?,
    @DimenRes val iconMarginEnd: Int? = null,
) : SegmentDetailsBaseModel()

/** The "+1" badge and its text for a next-day arrival. */
data class NextDayModel(val leftIcon: String, val rightText: String) : SegmentDetailsBaseModel()

/** The Cross Border Xpress walk: an icon, the text and the CBX logo. */
data class CrossTjxDetailModel(
    val leftImage: GenericImageViewModel,
    val centerText: GenericTextViewModel,
    val rightImage: GenericImageViewModel,
    @DimenRes val paddingTop: Int? = null,
) : SegmentDetailsBaseModel()
