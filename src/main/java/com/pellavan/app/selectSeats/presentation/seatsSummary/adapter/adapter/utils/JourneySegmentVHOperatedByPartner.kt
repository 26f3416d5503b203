/*
 * Sets up the operated-by-partner alert on a journey segment row and chooses its text by flow.
 * When isFromMmb is true, the title and HTML body come from the NotFoundCard, with the carrier
 * name filled in. Otherwise both come from the copy list, looked up by tag. Both paths pass the
 * holder's isSegmentOperatedByPartner flag and no call to action.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.featurePool.components.genericAlertWithTitle.setUpOperatedByPartnerAlert
import com.pellavan.app.newContentful.domain.models.operatingCarrier.seats.NotFoundCard
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.JourneySegmentViewHolder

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
                isAnyJourneyOperatedByPartner = isSegmentOperatedByPartner,
                titleCopy = copies.setCopyByTag("BOOKER_LABEL_SEATSELECCTION_TITLE"),
                bodyCopy = copies.setHtmlByTag("BOOKER_LABEL_SEATSELECCTION_SUPPORT"),
                isHtmlBody = true,
                callToAction = null,
            )
        }
        // This check runs after the alert is set up in either branch. The notification and
        // no-seats views go to gone() only for partner-operated segments and are left as they are
        // otherwise.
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
        isAnyJourneyOperatedByPartner = isSegmentOperatedByPartner,
        titleCopy = seatsAlert?.title?.text.orEmpty(),
        bodyCopy = (seatsAlert?.support?.html.orEmpty())
            .replace("%%carrier%%", carrierName.orEmpty()),
        isHtmlBody = true,
        callToAction = null,
    )
}
