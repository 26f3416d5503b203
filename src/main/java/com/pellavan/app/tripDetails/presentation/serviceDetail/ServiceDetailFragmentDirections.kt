/*
 * Exposes the three global navigation actions of the trip details graph to this fragment by
 * forwarding each call to TripDetailsNavDirections. The private constructor means it is used only
 * through its companion functions.
 */
package com.pellavan.app.tripDetails.presentation.serviceDetail

import androidx.navigation.NavDirections
import com.pellavan.app.tripDetails.TripDetailsNavDirections

class ServiceDetailFragmentDirections private constructor() {

  public companion object {
    public fun actionGlobalTripDetailsExpiredSessionFragment(): NavDirections =
        TripDetailsNavDirections.actionGlobalTripDetailsExpiredSessionFragment()

    public fun actionGlobalToTripDetailsFragment(): NavDirections =
        TripDetailsNavDirections.actionGlobalToTripDetailsFragment()

    public fun actionGlobalNavigationGraphSelectBundles(): NavDirections =
        TripDetailsNavDirections.actionGlobalNavigationGraphSelectBundles()
  }
}
