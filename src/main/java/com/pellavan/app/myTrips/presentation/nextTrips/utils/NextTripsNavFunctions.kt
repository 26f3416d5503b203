/*
 * Navigation helpers for the next-trips screen: the per-action router, check-in, boarding pass,
 * trip details and the dashboard's booking tab. navigateToAction stores the action in
 * sharedViewModel.shouldRefreshTrips before it leaves, and navigateToTripDetails sets it as well
 * when called directly. Check-in goes either to the bundle-selection graph or to CheckInActivity,
 * depending on the upsell flag from the fetched booking.
 */
package com.pellavan.app.myTrips.presentation.nextTrips.utils

import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.myTrips.R
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.tripDetails.presentation.util.navigateToTripDetail
import com.pellavan.app.tua.presentation.TuaActivity

fun NextTripsFragment.navigateToBooking() {
    // Works only when hosted by DashboardActivity; in any other activity the call does nothing.
    requireActivity().let {
        if (it is DashboardActivity) {
            it.navigateToBooking()
        }
    }
}

fun NextTripsFragment.navigateToBoardingPass(trip: BookingWithJourney) {
    // CheckInActivity gets the PNR, last name and a flow marker that selects the boarding pass
    // flow.
    navigateTo(
        CheckInActivity::class.java,
        false,
        false,
        mapOf(
            "pnr" to trip.booking.pnr,
            "lastName" to trip.booking.lastName,
            "flow" to "boarding_pass_flow"
        )
    )
}

fun NextTripsFragment.navigateToAction(
    action: NextActionBookingFull,
    trip: BookingWithJourney,
    showUpsellIsRequired: Boolean
) {
    // Set for every action, including those in the else branch that navigate nowhere.
    sharedViewModel.shouldRefreshTrips = action
    when (action) {
        NextActionBookingFull.CHECK_IN -> {
            // The flag comes from requiredUpsell on the booking fetched in executeBookingFull.
            navigateToCheckIn(showUpsellIsRequired)
        }
        NextActionBookingFull.BOARDING_PASS -> {
            navigateToBoardingPass(trip)
        }
        NextActionBookingFull.TUA -> navigateTo(TuaActivity::class.java)
        NextActionBookingFull.TRIP_DETAILS -> {
            navigateToTripDetails()
        }
        else -> {}
    }
}

fun NextTripsFragment.navigateToTripDetails() {
    sharedViewModel.run {
       // Repeats the value navigateToAction already set, so callers that come here directly also
       // record it.
       shouldRefreshTrips = NextActionBookingFull.TRIP_DETAILS
    }
    navigateToTripDetail(this)
}

fun NextTripsFragment.navigateToCheckIn(showUpsellIsRequired: Boolean) {
    if (showUpsellIsRequired) {
        // True opens the bundle-selection graph. False opens CheckInActivity with no extras,
        // unlike the boarding pass route, which passes PNR and last name.
        navigateToDestination(R.id.action_global_navigation_graph_select_bundles)
    } else {
        navigateTo(
            CheckInActivity::class.java,
            false,
            false,
            mapOf()
        )
    }
}

/**
 * The dashboard's booking tab. Stands in for dashboard.presentation.utils.navigateToBooking (the
 * shell's, not written yet): the import replaces it once that lands.
 */
private fun DashboardActivity.navigateToBooking() {
    // Setting selectedItemId on a BottomNavigationView selects that tab as a tap would, running
    // its item-selected listener.
    binding.bottomNavigationView.selectedItemId = com.pellavan.app.dashboard.R.id.navigation_graph_booking
}
