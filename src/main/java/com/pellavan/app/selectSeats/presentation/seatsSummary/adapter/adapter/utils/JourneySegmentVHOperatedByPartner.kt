package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.featurePool.components.genericAlertWithTitle.setUpOperatedByPartnerAlert
import com.pellavan.app.newContentful.domain.models.operatingCarrier.seats.NotFoundCard
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.JourneySegmentViewHolder

/**
 * Sets up the partner-operated alert for one segment. With isFromMmb, text comes from seatsAlert;
 * otherwise it comes from the seat-selection copy tags.
 */
fun JourneySegmentViewHolder.validateOperatedByPartner(
    copies: List<Copy>,
    seatsAlert: NotFoundCard?,
    isFromMmb: Boolean,
    carrierName: String?,
) {
    with(binding) {
        if (isFromMmb) {
            setUpCarrierAlertMMB(seatsAlert, carrierName)
        } else {
            itemJourneySegmentIOperatedByPartnerAlert.setUpOperatedByPartnerAlert(
                segmentOperatedByPartner = isSegmentOperatedByPartner,
                titlePartnerOperatedSegment = copies.setCopyByTag("BOOKER_LABEL_SEATSELECCTION_TITLE"),
                descriptionPartnerOperatedSegment = copies.setHtmlByTag("BOOKER_LABEL_SEATSELECCTION_SUPPORT"),
                shouldShowIcon = true,
                null,
            )
        }
        // This runs after either alert path, so partner-operated segments always hide the seat
        // notification and the no-seats label.
        if (isSegmentOperatedByPartner) {
            itemJourneySegmentMcvNotification.gone()
            itemJourneySegmentTvNoSeats.gone()
        }
    }
}

private fun JourneySegmentViewHolder.setUpCarrierAlertMMB(
    seatsAlert: NotFoundCard?,
    carrierName: String?
) {
    binding.itemJourneySegmentIOperatedByPartnerAlert.setUpOperatedByPartnerAlert(
        segmentOperatedByPartner = isSegmentOperatedByPartner,
        titlePartnerOperatedSegment = seatsAlert?.title?.text.orEmpty(),
        descriptionPartnerOperatedSegment = (seatsAlert?.support?.html.orEmpty())
            .replace("%%carrier%%", carrierName.orEmpty()),
        shouldShowIcon = true,
        null,
    )
}
