/*
 * Icon and label helpers for a journey card's flight info. Each image helper sets the view's
 * bounds from dimension resources before loading the URL, and the next-day helper passes a null
 * label when the arrival is not on the next day.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils

import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.updateBounds
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.search.databinding.EssentialFlightInfoBinding
import com.pellavan.app.search.databinding.FlightResultsJourneyBinding

internal fun EssentialFlightInfoBinding.validateEarlyMorningIcon(
    imageUrl: String,
    isEarlyMorningDeparture: Boolean
) {
    essentialFlightInfoIvIcon.updateBounds(R.dimen.dimen_size_14, R.dimen.dimen_size_14)
    essentialFlightInfoIvIcon.loadImageFromUrl(imageUrl)
    // The image is loaded even when it is hidden here, so a later visibility change has nothing
    // more to fetch.
    essentialFlightInfoIvIcon.isVisible(isEarlyMorningDeparture)
}

internal fun EssentialFlightInfoBinding.validateNextDayIcon(
    plusOneDayCopy: String, isNextDayArrival: Boolean
) {
    // Passes null rather than an empty string when the arrival is not on the next day.
    setPlusOneDayLabel(if (isNextDayArrival) plusOneDayCopy else null)
}

internal fun FlightResultsJourneyBinding.setClockIcon(imageUrl: String) {
    flightResultsJourneyIvClock.updateBounds(R.dimen.dimen_size_16, R.dimen.dimen_size_16)
    flightResultsJourneyIvClock.loadImageFromUrl(imageUrl)
}
