/*
 * Logs a navigate_to_booking event with screen_name my_trips and event_label book_now, through the
 * analytics manager reached via the given fragment's view model.
 */
package com.pellavan.app.myTrips.presentation.analytics

import androidx.core.os.bundleOf
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment

/** Analytics events of the my trips screens. */
object MyTripsAnalyticsUtils {
    fun pushAnalyticNavigateToBooking(fragment: NextTripsFragment) {
        fragment.nextTripsViewModel.analyticsManager.logEvent(
            "navigate_to_booking",
            bundleOf("screen_name" to "my_trips", "event_label" to "book_now")
        )
    }
}
