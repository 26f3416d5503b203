package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils

import android.view.View
import com.google.android.material.button.MaterialButton
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setStatusFlight
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.navigation.links.WebDeepLinks
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartnerModel
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.tripDetails.databinding.TripDetailsJourneyBinding
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysViewHolder
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.model.JourneysAdapterData

/**
 * The journey's flight status: a loading pill while the status is fetched, then the status of its
 * first segment (on time, delayed with the new times, in flight, landed, cancelled); a tap on it
 * reports the journey. Then the journey's action button.
 */
fun setUpFlightStatus(holder: JourneysViewHolder) = with(holder) {
    val segment = segmentFlightStatus
    binding.tripDetailsJourneySflFlightStatusPillLoader.isVisible(isLoadingFlightStatus && segment == null)
    binding.tripDetailsJourneyTvFlightStatus.apply {
        if (segment == null) {
            gone()
        } else {
            setStatusFlight(
                operatingStatus = segment.operatingStatus,
                copies = copies,
                scheduledDepartureTime = segment.departureTime.scheduledDepartureTime,
                scheduledArrivalTime = segment.arrivalTime.scheduledArrivalTime,
                estimatedDepartureTime = segment.departureTime.estimatedDepartureTime,
                estimatedArrivalTime = segment.arrivalTime.estimatedArrivalTime,
                actualDepartureTime = segment.departureTime.actualDepartureTime,
                actualArrivalTime = segment.arrivalTime.actualArrivalTime,
                textViewDepartureDelay = binding.tripDetailsJourneyTvDepartureTimeDelay,
                textViewArrivalDelay = binding.tripDetailsJourneyTvArrivalTimeDelay,
                minTimeToShowEstimatedTime = minTimeToShowEstimatedTime
            )
            visible()
            setOnSafeClickListener { onSelectedStatus?.invoke(bookingJourney) }
        }
    }
    setUpJourneyButton()
}

/**
 * A pending payment offers to complete it; otherwise the journey's check-in: its boarding passes
 * once checked in, check-in while it is open, the restriction alert while it is blocked.
 */
private fun JourneysViewHolder.setUpJourneyButton() {
    val button = binding.tripDetailsJourneyBtn
    val journeyKey = bookingJourney.key.orEmpty()
    binding.tripDetailsJourneyCheckInRestriction.root.gone()
    button.gone()
    when {
        bookingJourney.hasPendingReservationPayment ->
            button.show(copies.setCopyByTag("APP_ACTION_COMPLETE-PAYMENT")) { didTapCompletePayment() }
        bookingJourney.checkIn.status == CheckInStatusType.CHECKED_IN ->
            button.show(copies.setCopyByTag(if (passengersCount > 1) "GLOBAL_LABEL_BOARDING-PASSES" else "APP_ACTION_BOARDING-PASS")) {
                onBoardingPassClick(journeyKey)
            }
        bookingJourney.checkIn.status == CheckInStatusType.OPEN && bookingJourney.checkIn.onlineCheckInAllowed ->
            button.show("${copies.setCopyByTag("APP_LABEL_CHECK-IN")} ${bookingJourney.origin.code}-${bookingJourney.destination.code}") {
                onCheckInButtonRowClick(journeyKey)
            }
        bookingJourney.checkIn.status == CheckInStatusType.BLOCKED -> binding.tripDetailsJourneyCheckInRestriction.apply {
            root.visible()
            root.setOnSafeClickListener { checkInRestrictionAction(journeyKey) }
        }
    }
}

private fun MaterialButton.show(label: String, onClick: () -> Unit) {
    text = label
    visible()
    setOnSafeClickListener { onClick() }
}

/**
 * The journey's itinerary (shown when expanded): the departure row and the arrival at the stop (or
 * the destination) from the first segment; with stops, the departure from the stop and the final
 * arrival from the last segment; then the dots between the rows.
 */
fun setUpSegments(holder: JourneysViewHolder) = with(holder) {
    setUpFirstSegment()
    setUpSecondSegment()
    setUpDots()
}

/**
 * The IROP alerts of the journey: a delay (within the flight-status days) and a cancellation; each
 * one's call to action opens the help center for the booking.
 */
fun setUpAlertDelayByIrop(
    binding: TripDetailsJourneyBinding,
    journey: BookingJourney,
    adapterData: JourneysAdapterData,
    messages: List<Message>
) = with(binding) {
    val openHelpCenter = View.OnClickListener {
        it.context.openUrlInBrowser(WebDeepLinks.getHelpCenterWebLink(adapterData.pnr, adapterData.lastName).toString())
    }
    tripDetailsJourneyIAlertDelay.apply {
        alertDelayIropCtaTvBody.text = messages.setMessageByTag("APP_ALERT_SR_DELAY-MYTRIPS")
        alertDelayIropCtaTvSeeOptions.text = adapterData.copies.setCopyByTag("APP_ACTION_SR_GO-TO-SELF-REACCOM")
        alertDelayIropCtaTvSeeOptions.setOnClickListener(openHelpCenter)
        root.isVisible(journey.hasDelayIrop && journey.isValidFlightStatusRange(adapterData.originalDeviceTimeZone))
    }
    tripDetailsJourneyIAlertCancel.apply {
        alertCancelIropCtaTvBody.text = messages.setMessageByTag("APP_ALERT_SR_CANCELLATION-CTA")
        alertCancelIropCtaTvSeeOptions.text = adapterData.copies.setCopyByTag("APP_ACTION_SR_GO-TO-SELF-REACCOM")
        alertCancelIropCtaTvSeeOptions.setOnClickListener(openHelpCenter)
        root.isVisible(journey.hasCancelIrop)
    }
}

/** "Operated by" with the partner's logo, for a journey with a segment a partner flies. */
fun setUpOperatedBy(holder: JourneysViewHolder, journey: BookingJourney, logoPartner: String?) =
    holder.binding.tripDetailsJourneyObpOperatedBy.apply {
        setUp(
            OperatedByPartnerModel(
                image = GenericImageViewModel(url = logoPartner.orEmpty()),
                text = holder.copies.setCopyByTag("BOOKER_LABEL_CONECTING-FLIGHT-OPERATED-BY")
            )
        )
        isVisible(journey.isAnySegmentOperatedByPartner())
    }
