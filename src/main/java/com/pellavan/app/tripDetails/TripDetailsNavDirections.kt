/*
 * Builds argument-free NavDirections for three global actions, so callers can hand the result
 * straight to NavController.navigate.
 */
package com.pellavan.app.tripDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion's functions as the only entry point.
 */
class TripDetailsNavDirections private constructor() {
    companion object {
        fun actionGlobalTripDetailsExpiredSessionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_tripDetailsExpiredSessionFragment)

        fun actionGlobalToTripDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_tripDetailsFragment)

        fun actionGlobalNavigationGraphSelectBundles(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_navigation_graph_select_bundles)
    }
}
