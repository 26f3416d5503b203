/*
 * Returns each navigation action by forwarding to the same-named TripDetailsNavDirections
 * function. No arguments are added, so the resulting NavDirections are identical.
 */
package com.pellavan.app.paymentReference.presentation

import androidx.navigation.NavDirections
import com.pellavan.app.tripDetails.TripDetailsNavDirections

/**
 * The private constructor means this is used only through its companion functions.
 */
class PaymentReferenceFragmentDirections private constructor() {
    companion object {
        fun actionGlobalTripDetailsExpiredSessionFragment(): NavDirections = TripDetailsNavDirections.actionGlobalTripDetailsExpiredSessionFragment()

        fun actionGlobalToTripDetailsFragment(): NavDirections = TripDetailsNavDirections.actionGlobalToTripDetailsFragment()

        fun actionGlobalNavigationGraphSelectBundles(): NavDirections = TripDetailsNavDirections.actionGlobalNavigationGraphSelectBundles()
    }
}
