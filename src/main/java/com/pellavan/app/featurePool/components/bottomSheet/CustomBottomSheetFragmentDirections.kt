/*
 * Offers three global navigation actions for this bottom sheet, each returning the result of the
 * matching TripDetailsNavDirections factory as it is. The private constructor leaves the companion
 * functions as the only entry points.
 */
package com.pellavan.app.featurePool.components.bottomSheet

import androidx.navigation.NavDirections

import com.pellavan.app.tripDetails.TripDetailsNavDirections

class CustomBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTripDetailsExpiredSessionFragment(): NavDirections =
            TripDetailsNavDirections.actionGlobalTripDetailsExpiredSessionFragment()

        fun actionGlobalToTripDetailsFragment(): NavDirections =
            TripDetailsNavDirections.actionGlobalToTripDetailsFragment()

        fun actionGlobalNavigationGraphSelectBundles(): NavDirections =
            TripDetailsNavDirections.actionGlobalNavigationGraphSelectBundles()
    }
}
