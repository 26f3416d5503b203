/*
 * Reports a tap on the change-modality option. It reads the journeys from the view model's full
 * booking response and derives a route list, trip type and market from them. These are packed into
 * a bundle with the action name and sent under the upsell_mmb event through the view model's
 * analytics manager.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.analytics

import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.analytics.presentation.events.firebase.sendAnalyticsIndividual
import com.pellavan.app.shared.booking.domain.entity.bookingFull.analytics.getMarket
import com.pellavan.app.shared.booking.domain.entity.bookingFull.analytics.getRuteList
import com.pellavan.app.shared.booking.domain.entity.bookingFull.analytics.getTripType
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsFragment

fun TripDetailsFragment.sendChangeModalityAnalytic() {
    // The event is sent even without a loaded booking; journey data is then null
    val journeys = tripDetailsViewModel.getBookingFullResponse?.data?.journeys
    val eventAction = "click_change_modality"
    val bundle = fillAnalyticsParams(
        params = listOf(
            Pair("action", eventAction),
            Pair("rute_list", journeys?.getRuteList()),
            Pair("trip_type", journeys?.getTripType()),
            Pair("market", journeys?.getMarket())
        )
    )
    // The event name is fixed here, and the specific click is carried only by the "action" entry
    // inside the bundle.
    tripDetailsViewModel.analyticsManager.sendAnalyticsIndividual(
        "upsell_mmb",
        bundle
    )
}
