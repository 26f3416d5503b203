/*
 * Builds the navigation actions for the VivaPlay screen. Five of the six factories delegate to the
 * shared NavigationExtraDirections, and one builds a local action to the more-info screen. All of
 * them sit in the companion object, so callers use them without an instance.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavan.app.search.NavigationExtraDirections
import com.pellavan.app.search.R

/**
 * The private constructor means no instance can be created outside the class.
 */
class VivaPlayFragmentDirections private constructor() {
    companion object {
        /**
         * All three flags default to false and are passed in the same order to the baggage graph
         * action.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false,
            isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false
        ): NavDirections =
            NavigationExtraDirections.actionGlobalNavGraphBaggage(
                fromBooking,
                isVivaFanFare,
                fromBookingPayment
            )

        fun actionGlobalNavGraphSeats(
            fromBooking: Boolean = false
        ): NavDirections =
            NavigationExtraDirections.actionGlobalNavGraphSeats(
                fromBooking
            )

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments.
         */
        fun actionVivaPlayFragmentToVivaPlayMoreInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vivaPlayFragment_to_vivaPlayMoreInfoFragment)

        fun globalActionToCancellationDialog(): NavDirections =
            NavigationExtraDirections.globalActionToCancellationDialog()

        fun globalActionToExpiredSessionDialog(): NavDirections =
            NavigationExtraDirections.globalActionToExpiredSessionDialog()

        fun actionGlobalNavigationGraphMyTrips(): NavDirections =
            NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
    }
}
