/*
 * Turns one FRLegData flight leg into a LegDetailsModel for display. Departure and arrival times
 * are formatted and split into an hour part and a meridiem part. Station names fall back to the
 * segment's origin and destination codes. Each private builder below returns a row model or null,
 * and toLegDetailsModel adds only the non-null rows to the details list. All label text comes from
 * copies through setCopyByTag, and image URLs are looked up by tag in images through
 * ItemGroup.getImageUrl.
 */
package com.pellavan.app.sharedExtensions.search

import com.pellavan.app.androidExtensions.safeSubstring
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toTimeFormat
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.common.model.GenericIconWithTextModel
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel
import com.pellavan.app.resources.presentation.common.model.GenericTextViewModel
import com.pellavan.app.resources.presentation.common.model.ImageViewBoundsModel
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartnerModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.CrossTjxDetailModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.FlightNumberAndOperatedByModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.NextDayModel
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsModel
import com.pellavan.app.sharedExtensions.search.model.FRLegData

fun FRLegData.toLegDetailsModel(): LegDetailsModel {
    // A null departureDate or arrivalDate keeps every derived time value null, and the orEmpty
    // calls in the constructor then turn them into empty strings.
    val departureHour = departureDate?.toTimeFormat("h:mm aa")
    val arrivalHour = arrivalDate?.toTimeFormat("h:mm aa")
    // With the "h:mm aa" pattern a time such as "9:05 AM" splits on the space into "9:05" for the
    // hour, and the substring from index 5 (length 7 minus 2) gives "AM".
    val departureHourText = departureHour?.split(" ")?.firstOrNull()
    // Last two characters hold the AM/PM marker
    val departureMeridiemText = departureHour?.safeSubstring(departureHour.length - 2, this.getSimpleName())
    val arrivalHourText = arrivalHour?.split(" ")?.firstOrNull()
    val arrivalMeridiemText = arrivalHour?.safeSubstring(arrivalHour.length - 2, this.getSimpleName())
    val departureStationName = departureStation?.fullName
    val departureStationCode = departureStation?.code
    val arrivalStationName = arrivalStation?.fullName
    val arrivalStationCode = arrivalStation?.code
    // Holds mixed row model types, so it is typed as Any. The order of the add calls below sets
    // the order of the rows, and skipped rows leave no gap.
    val details = mutableListOf<Any>()
    getTerminal()?.let { details.add(it) }
    getFlightNumberAndOperatedBy()?.let { details.add(it) }
    getEarlyMorningNotification()?.let { details.add(it) }
    getNextDayNotification()?.let { details.add(it) }
    getClassOfService()?.let { details.add(it) }
    getCrossTjxDetail()?.let { details.add(it) }
    getDuration()?.let { details.add(it) }
    // The station name uses the Elvis operator, so the segment code is used only when fullName is
    // null. A non-null empty fullName is kept as is.
    return LegDetailsModel(
        departureHour = departureHourText.orEmpty(),
        departureMeridiem = departureMeridiemText.orEmpty(),
        arrivalHour = arrivalHourText.orEmpty(),
        arrivalMeridiem = arrivalMeridiemText.orEmpty(),
        departureStationName = departureStationName ?: this.segment?.origin?.code.orEmpty(),
        departureStationCode = departureStationCode.orEmpty(),
        departureStationType = departureStation?.supportText,
        arrivalStationName = arrivalStationName ?: this.segment?.destination?.code.orEmpty(),
        arrivalStationCode = arrivalStationCode.orEmpty(),
        arrivalStationType = arrivalStation?.supportText,
        details = details,
        firstDot = firstDot,
        lineStyle = lineStyle,
        lastDot = lastDot,
        isTJXCorridor = isTJX,
        lineHeightInDp = marginTop
    )
}

/**
 * Returns null when flightTerminal is null, empty or only whitespace. Otherwise the text is the
 * localized label, a space, then the terminal value.
 */
private fun FRLegData.getTerminal(): GenericTextViewModel? =
    flightTerminal?.takeIf { it.isNotBlank() }?.let {
        GenericTextViewModel(
            text = "${copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT")} $flightTerminal",
            textStyle = R.style.TextAppearance_PellaVan_TextView_Tiny,
            textColor = R.color.oxley,
            paddingBottom = R.dimen.dimen_size_08,
            paddingTop = R.dimen.dimen_size_0
        )
    }

/**
 * Follows the same rule as getTerminal: a blank or null segmentClassOfService gives no row.
 * Otherwise the fare-class label and the value are joined by a space.
 */
private fun FRLegData.getClassOfService(): GenericTextViewModel? =
    segmentClassOfService?.takeIf { it.isNotBlank() }?.let {
        GenericTextViewModel(
            text = "${copies.setCopyByTag("BOOKER_LABEL_FARE-CLASS")} $segmentClassOfService",
            textStyle = R.style.TextAppearance_PellaVan_TextView_Tiny,
            textColor = R.color.oxley,
            paddingBottom = R.dimen.dimen_size_08,
            paddingTop = R.dimen.dimen_size_0
        )
    }

/**
 * Built only when isTJX is true. The right image carries both a URL looked up by tag and a local
 * drawable.
 */
private fun FRLegData.getCrossTjxDetail(): CrossTjxDetailModel? =
    if (isTJX)
        CrossTjxDetailModel(
            leftImage = GenericImageViewModel(url = null, resource = R.drawable.ic_walking),
            centerText = GenericTextViewModel(text = copies.setCopyByTag("BOOKING_LABEL_CROSS")),
            rightImage = GenericImageViewModel(
                url = ItemGroup.getImageUrl(images, "BOOKER-LOGO-CBX"),
                resource = R.drawable.ic_cbx_logo_purple
            ),
            paddingTop = R.dimen.dimen_size_12
        )
    else null

/**
 * A null or blank timeDuration gives no row. Otherwise the duration label and the raw timeDuration
 * string are joined by a space.
 */
private fun FRLegData.getDuration(): GenericTextViewModel? =
    timeDuration?.takeIf { it.isNotBlank() }?.let {
        GenericTextViewModel(
            text = "${copies.setCopyByTag("GLOBAL_LABEL_DURATION")} $timeDuration",
            textStyle = R.style.TextAppearance_PellaVan_TextView_Tiny,
            textColor = R.color.oxley,
            paddingBottom = R.dimen.dimen_size_08,
            paddingTop = R.dimen.dimen_size_0
        )
    }

/**
 * A segment without a flight number, or a null segment, produces no row at all. The partner model
 * passed in may itself be null.
 */
private fun FRLegData.getFlightNumberAndOperatedBy(): FlightNumberAndOperatedByModel? =
    segment?.flightNumber?.let { flightNumber ->
        val flightNumberModel = GenericTextViewModel(text = flightNumber)
        val airLineTypeModel = GenericImageViewModel(url = ItemGroup.getImageUrl(images, "APP-IMG-CARRIER"))
        val airlineModel = GenericIconWithTextModel(
            airLineTypeModel,
            flightNumberModel
        )
        FlightNumberAndOperatedByModel(
            airlineModel,
            getOperatedByPartnerModel(),
            iconMarginEnd = R.dimen.dimen_size_08
        )
    }

/**
 * orFalse makes a null segment count as having no early-morning notification, so the row is then
 * omitted.
 */
private fun FRLegData.getEarlyMorningNotification(): GenericIconWithTextModel? =
    if (segment?.hasNotification(NotificationCodeType.EARLY_MORNING_DEPARTURE).orFalse()) {
        val leftIconModel = GenericImageViewModel(url = ItemGroup.getImageUrl(images, "APP-IMG-EARLY-MORNING"))
        val textModel = GenericTextViewModel(
            text = copies.setCopyByTag("BOOKER_LABEL_MORNING-FLIGHT"),
            textStyle = R.style.TextAppearance_PellaVan_TextView_Tiny,
            textColor = R.color.oxley
        )
        GenericIconWithTextModel(
            leftIconModel,
            textModel,
            R.dimen.dimen_size_08
        )
    } else null

private fun FRLegData.getNextDayNotification(): NextDayModel? =
    if (segment?.hasNotification(NotificationCodeType.NEXT_DAY_ARRIVAL).orFalse()) {
        // The leftIcon field is filled with localized copy text, not with an image.
        NextDayModel(
            leftIcon = copies.setCopyByTag("BOOKER_LABEL_ONE-DAY-SHORT"),
            rightText = copies.setCopyByTag("APP_LABEL_NEXT-DAY")
        )
    } else null

private fun FRLegData.getOperatedByPartnerModel(): OperatedByPartnerModel? {
    // Both conditions must hold: the leg-level isAnySegmentOperatedByPartner flag, and an
    // operating carrier that is one of the four listed partner types.
    val isValidPartner = isAnySegmentOperatedByPartner && segment?.operatingCarrier in listOf(
        VivaPartnerType.VIVA,
        VivaPartnerType.AVIANCA,
        VivaPartnerType.AIR_CANADA,
        VivaPartnerType.IBERIA
    )
    // Only VIVA gets a local drawable and explicit bounds of dimen_size_58 by dimen_size_12. Every
    // other valid partner gets null for both and depends on the looked-up URL alone.
    val resource = if (segment?.operatingCarrier == VivaPartnerType.VIVA)
        R.drawable.ic_viva_logo_2 else null
    val imageResource = if (segment?.operatingCarrier == VivaPartnerType.VIVA)
        ImageViewBoundsModel(
            R.dimen.dimen_size_58, R.dimen.dimen_size_12
        ) else null
    // Falls back to the Avianca logo when no partner logo tag is provided
    val partnerLogoUrl = partnerLogo ?: "BOOKER-LOGO-AVIANCA"

    // The resource, the bounds and the logo tag are computed before this check but are used only
    // when isValidPartner is true. In all other cases the function returns null. The text starts
    // with a " | " separator ahead of the operated-by label.
    return if (isValidPartner)
        OperatedByPartnerModel(
            text = " | ${copies.setCopyByTag("APP_LABEL_FLIGHT-OPERATED-BY-CARRIER")}",
            image = GenericImageViewModel(
                url = ItemGroup.getImageUrl(images, partnerLogoUrl),
                resource = resource,
                imageViewBounds = imageResource
            )
        )
    else null
}
