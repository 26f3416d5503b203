/*
 * Loads the bookings dated after the current time and switches the fragment between its empty
 * state and its list of trips. loadTrips starts observing the view model's LiveData and cancels
 * the check-in countdown jobs. The observer hides the blocking progress dialog on every status and
 * shows it again while loading. On a non-empty result it builds and shows the list, then runs any
 * pending action from the arguments whose PNR matches a loaded booking.
 */
package com.pellavan.app.myTrips.presentation.nextTrips.utils

import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.myTrips.presentation.nextTrips.sections.setUpNextTripsList
import com.pellavan.app.myTrips.presentation.nextTrips.sections.showUIWithNextTrips
import com.pellavan.app.myTrips.presentation.nextTrips.sections.showUIWithoutNextTrips
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.entity.customTypes.BookingQueryType
import dev.bralevik.libs.core.presentation.Status
import java.util.Date

fun NextTripsFragment.loadTrips() {
    loadLocalNextTrips()
    // The same timeRemainingToCheckInJobs holder is later passed to setUpNextTripsList when a list
    // is built.
    timeRemainingToCheckInJobs.cancelTimerJobs()
}

fun NextTripsFragment.loadLocalNextTrips() {
    // Passing Date() with GREATER_THAN keeps only bookings after this moment. Each call adds a new
    // observer tied to viewLifecycleOwner.
    return nextTripsViewModel.getBookingsAsLiveData(Date(), BookingQueryType.GREATER_THAN).observe(viewLifecycleOwner) {
        // The dialog is hidden first on every emission, so it stays up only while the status is
        // Loading.
        ProgressWithBlocker.hideProgressDialog(this)

        when (it) {
            is Status.Loading -> {
                ProgressWithBlocker.showProgressDialog(this)
            }
            is Status.Failed -> {
                showUIWithoutNextTrips(copies, binding)
            }
            is Status.Done -> manageLoadTripsDone(it.value.bookings)
        }
    }
}

private fun NextTripsFragment.manageLoadTripsDone(tripsResponse: List<BookingWithJourney>) {
    // An empty result leads to the same empty-state UI as a failure.
    if (tripsResponse.isEmpty()) {
        showUIWithoutNextTrips(copies, binding)
    } else {
        // After the list is shown, any argument action runs at most once. It is cleared before
        // onNextTripRowClick, so later Done emissions do not repeat it. If no booking has its PNR,
        // it stays pending.
        setUpNextTripsList(tripsResponse, copies, messages, binding, timeRemainingToCheckInJobs)
        binding.showUIWithNextTrips()
        // Home card's action on its trip goes the way this page's own card buttons go.
        addTripFromNextTrips.actionFromArguments?.let { (pnr, action) ->
            tripsResponse.firstOrNull { it.booking.pnr == pnr }?.let { addTripFromNextTrips.actionFromArguments = null; onNextTripRowClick(it, action) }
        }
    }
}
