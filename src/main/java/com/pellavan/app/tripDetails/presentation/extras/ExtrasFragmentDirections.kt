/*
 * Exposes the navigation actions reachable from the extras screen as companion functions, each
 * returning the matching global action from TripDetailsNavDirections unchanged, while the private
 * constructor prevents instances.
 */
package com.pellavan.app.tripDetails.presentation.extras

import androidx.navigation.NavDirections
import com.pellavan.app.tripDetails.TripDetailsNavDirections

class ExtrasFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTripDetailsExpiredSessionFragment(): NavDirections =
            TripDetailsNavDirections.actionGlobalTripDetailsExpiredSessionFragment()

        fun actionGlobalToTripDetailsFragment(): NavDirections =
            TripDetailsNavDirections.actionGlobalToTripDetailsFragment()

        fun actionGlobalNavigationGraphSelectBundles(): NavDirections =
            TripDetailsNavDirections.actionGlobalNavigationGraphSelectBundles()
    }
}
