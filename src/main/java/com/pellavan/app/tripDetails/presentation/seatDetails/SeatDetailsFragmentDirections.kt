/*
 * Gives the seat details screen its navigation actions by forwarding each call to the matching
 * global action in TripDetailsNavDirections.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails

import androidx.navigation.NavDirections
import com.pellavan.app.tripDetails.TripDetailsNavDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class SeatDetailsFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalTripDetailsExpiredSessionFragment(): NavDirections =
            TripDetailsNavDirections.actionGlobalTripDetailsExpiredSessionFragment()

        /**
         * The result comes straight from the shared global action, so it is the same as calling
         * TripDetailsNavDirections directly.
         */
        public fun actionGlobalToTripDetailsFragment(): NavDirections =
            TripDetailsNavDirections.actionGlobalToTripDetailsFragment()

        public fun actionGlobalNavigationGraphSelectBundles(): NavDirections =
            TripDetailsNavDirections.actionGlobalNavigationGraphSelectBundles()
    }
}
