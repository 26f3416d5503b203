package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isHidden
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.JourneysItineraryDetailsBinding

/**
 * Shows the second stop rows only when journeyStops > 0, then picks the connection or last-dot
 * views by travelType. Returns the schedule include so callers can keep filling it.
 */
fun JourneysViewHolder.setUpDots(): JourneysItineraryDetailsBinding {
    val include = binding.flightSummaryJourneyDetailsIncludeTripSchedule
    if (journeyStops > 0) {
        include.itemJourneyItineraryIncludeStopoverSecond.root.visible()
        include.itemJourneyItineraryIncludeSecond.root.visible()
        when (travelType) {
            TravelType.CONNECTING -> {
                travelType.name
                include.connection.visible()
                include.dotConnection.visible()
                include.itemJourneyItineraryLastDot.gone()
                include.itemJourneyItineraryFourDivider.gone()
                include.itemJourneyItineraryLastDotSecond.gone()
            }
            TravelType.DIRECT -> {
                include.connection.gone()
                include.dotConnection.gone()
                include.itemJourneyItineraryLastDot.visible()
                include.itemJourneyItineraryFourDivider.visible()
                include.itemJourneyItineraryLastDotSecond.visible()
                include.itemJourneyItineraryLastDotThird.visible()
            }
            else -> {
                // Any other travel type gets the connecting layout, but with the third last dot
                // shown.
                include.connection.visible()
                include.dotConnection.visible()
                include.itemJourneyItineraryLastDot.gone()
                include.itemJourneyItineraryFourDivider.gone()
                include.itemJourneyItineraryLastDotSecond.gone()
                include.itemJourneyItineraryLastDotThird.visible()
            }
        }
    } else {
        include.connection.gone()
        include.dotConnection.gone()
        include.itemJourneyItineraryLastDot.gone()
        include.itemJourneyItineraryFourDivider.gone()
        include.itemJourneyItineraryLastDotSecond.gone()
        include.itemJourneyItineraryLastDotThird.gone()
        include.itemJourneyItineraryLastDot.visible()

        include.itemJourneyItineraryIncludeSecond.root.gone()
        include.itemJourneyItineraryIncludeStopoverSecond.root.gone()
        // Left/top/right/bottom padding of 20/24/20/24 dimens. It is applied only in the no-stop
        // layout.
        include.root.setPadding(
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_20),
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_24),
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_20),
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_24)
        )
    }
    return include
}

/**
 * Each tap switches between the expanded itinerary and the route summary, based on whether the
 * expand view is hidden. The arrow points up while the itinerary is expanded.
 */
fun JourneysViewHolder.setUpShowOrHideDetails() {
    binding.tripDetailsJourneyIbShowItinerary.setOnClickListener {
        with(binding.tripDetailsJourneyLlItineraryExpand) {
            if (isHidden) {
                binding.tripDetailsJourneyIbShowItinerary.setImageResource(R.drawable.ic_arrow_up)
                binding.tripDetailsJourneyLlRoute.gone()
                binding.tripDetailsJourneyLlItineraryExpand.visible()
            } else {
                binding.tripDetailsJourneyIbShowItinerary.setImageResource(R.drawable.ic_arrow_down)
                binding.tripDetailsJourneyLlRoute.visible()
                binding.tripDetailsJourneyLlItineraryExpand.gone()
            }
        }
    }
}

/**
 * Resolves every label by its content tag into holder fields. A tag must match its content key
 * exactly.
 */
fun JourneysViewHolder.setUpCopies() {
    morningCopy = copies.setCopyByTag("GLOBAL_LABEL_MORNING")
    nextDayArrivalCopy = copies.setCopyByTag("GLOBAL_LABEL_ONE-DAY")
    terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT")
    operatedByCopy = copies.setCopyByTag("APP_LABEL_FLIGHT-PARTNERSHIP")
    carrierVHCopy = copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-VH")
    carrierG4Copy = copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-G4")
    waitingForOtherPlaneCopy = copies.setCopyByTag("APP_LABEL_WAITING-FOR-OTHER-PLANE")
    layoverSamePlaneCopy = copies.setCopyByTag("BOOKER_LABEL_STAY-ON-PLANE")
}

/**
 * Also hides the status text, the button and the check-in restriction. hideCancelledView does not
 * show them again.
 */
fun JourneysViewHolder.showCanceledView() {
    binding.alertCanceled.text = copies.setCopyByTag("GLOBAL_TAG_CANCELLED")
    binding.alertCanceled.visible()
    binding.tripDetailsJourneyTvFlightStatus.gone()
    binding.tripDetailsJourneyBtn.gone()
    binding.tripDetailsJourneyCanceledFlight.canceledFlightFooterTvCommunication.text =
        copies.setCopyByTag("PROFILE_LABEL_RESERVATION-CANCELED")
    binding.tripDetailsJourneyCanceledFlight.root.visible()
    binding.tripDetailsJourneyCheckInRestriction.root.gone()
}

fun JourneysViewHolder.hideCancelledView() {
    binding.tripDetailsJourneyCanceledFlight.root.gone()
    binding.alertCanceled.gone()
}
