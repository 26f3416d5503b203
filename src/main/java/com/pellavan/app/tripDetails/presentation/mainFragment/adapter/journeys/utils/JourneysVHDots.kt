/*
 * Sets the visibility of the trip-schedule dots, divider, connection markers and second-leg rows
 * on a JourneysViewHolder from its journeyStops and travelType, and returns the include binding it
 * changed. With one or more stops, both second rows are shown and travelType picks the dot layout.
 * With zero or fewer stops, the second rows are hidden and fixed padding is applied. Each call
 * sets all six dot and connection views and both second-row roots, so rebinding a recycled holder
 * overwrites what the previous journey left in them.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.JourneysItineraryDetailsBinding
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysViewHolder

fun JourneysViewHolder.setUpDots(): JourneysItineraryDetailsBinding {
    val include = binding.flightSummaryJourneyDetailsIncludeTripSchedule
    // Negative counts take the same branch as zero: journeyStops = 1 shows the stopover row, while
    // 0 or -1 hides it.
    if (journeyStops > 0) {
        include.itemJourneyItineraryIncludeStopoverSecond.root.visible()
        include.itemJourneyItineraryIncludeSecond.root.visible()
        when (travelType) {
            TravelType.CONNECTING -> {
                travelType.name
                // For a connecting journey, the connection markers are shown, the first two end
                // dots and the fourth divider are hidden, and only the third end dot stays.
                include.connection.visible()
                include.dotConnection.visible()
                include.itemJourneyItineraryLastDot.gone()
                include.itemJourneyItineraryFourDivider.gone()
                include.itemJourneyItineraryLastDotSecond.gone()
                include.itemJourneyItineraryLastDotThird.visible()
            }
            TravelType.DIRECT -> {
                // For a direct journey with stops, there are no connection markers, and all three
                // end dots and the divider are shown.
                include.connection.gone()
                include.dotConnection.gone()
                include.itemJourneyItineraryLastDot.visible()
                include.itemJourneyItineraryFourDivider.visible()
                include.itemJourneyItineraryLastDotSecond.visible()
                include.itemJourneyItineraryLastDotThird.visible()
            }
            else -> {
                // Any other travel type gets the connecting layout.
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
        // The net effect on itemJourneyItineraryLastDot is that it ends visible, so it is the only
        // end dot shown when there are no stops.
        include.itemJourneyItineraryLastDot.visible()

        include.itemJourneyItineraryIncludeSecond.root.gone()
        include.itemJourneyItineraryIncludeStopoverSecond.root.gone()
        // Sets 20 on the left and right and 24 on the top and bottom, each dimension resolved to
        // pixels for the device.
        include.root.setPadding(
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_20),
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_24),
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_20),
            include.root.resources.getDimensionPixelSize(R.dimen.dimen_size_24)
        )
    }
    // Returns the same include object that was read from binding at the start.
    return include
}
