/*
 * These are extension helpers on JourneysViewHolder for its itinerary toggle, localized labels and
 * cancelled state. The toggle swaps between the collapsed route row and the expanded itinerary and
 * changes the arrow icon to match. The labels are looked up by tag through setCopyByTag into
 * holder fields. The cancelled helpers show or hide the cancellation alert and footer.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isHidden
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.resources.R
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysViewHolder

fun JourneysViewHolder.setUpShowOrHideDetails() {
    // The expanded block's visibility is read on each click, so the route row and the expanded
    // block stay mutually exclusive as long as nothing else changes them.
    binding.tripDetailsJourneyIbShowItinerary.setOnClickListener {
        with(binding.tripDetailsJourneyLlItineraryExpand) {
            if (isHidden()) {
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

fun JourneysViewHolder.setUpCopies() {
    // Each holder field gets the text for its tag, and the fields hold these values only after
    // this runs.
    morningCopy = copies.setCopyByTag("GLOBAL_LABEL_MORNING")
    nextDayArrivalCopy = copies.setCopyByTag("GLOBAL_LABEL_ONE-DAY")
    terminalCopy = copies.setCopyByTag("GLOBAL_LABEL_TERMINAL-SHORT")
    operatedByCopy = copies.setCopyByTag("APP_LABEL_FLIGHT-PARTNERSHIP")
    carrierVHCopy = copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-VH")
    carrierG4Copy = copies.setCopyByTag("APP_LABEL_OPERATING-CARRIER-G4")
    waitingForOtherPlaneCopy = copies.setCopyByTag("APP_LABEL_WAITING-FOR-OTHER-PLANE")
    layoverSamePlaneCopy = copies.setCopyByTag("BOOKER_LABEL_STAY-ON-PLANE")
    travelAlertTJX = copies.setCopyByTag("BOOKING_LABEL_CROSS-CBX")
}

/**
 * Replaces the flight status, the action button and the check-in restriction with the cancellation
 * alert and footer, both filled from tagged copies.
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

/**
 * Hides only the alert and the footer, so the views that showCanceledView hid stay hidden until
 * other code shows them.
 */
fun JourneysViewHolder.hideCancelledView() {
    binding.tripDetailsJourneyCanceledFlight.root.gone()
    binding.alertCanceled.gone()
}
