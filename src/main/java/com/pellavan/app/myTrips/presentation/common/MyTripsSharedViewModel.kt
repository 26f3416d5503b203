package com.pellavan.app.myTrips.presentation.common

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.NextActionBookingFull

/**
 * Shared by the my trips tab and its pages: the action a page left for (trip details, check-in,
 * add trip...) means the trips may have changed, so the pages are rebuilt when the tab comes back.
 */
class MyTripsSharedViewModel : BaseViewModel() {

    var shouldRefreshTrips: NextActionBookingFull? = null

    @JvmName("updateShouldRefreshTrips")
    fun setShouldRefreshTrips(action: NextActionBookingFull) {
        shouldRefreshTrips = action
    }

    /** Set while an action is pending: the tab drops its pages when it stops and builds new ones when it resumes. */
    val isRequiredDestroyFragments: Boolean
        get() = shouldRefreshTrips != null

    /** Called by the next trips page once it has loaded the trips again. */
    fun clearShouldRefreshTrips() {
        shouldRefreshTrips = null
    }
}
