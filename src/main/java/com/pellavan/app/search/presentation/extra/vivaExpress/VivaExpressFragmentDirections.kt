/*
 * Gives the Viva Express screen its navigation actions. Each function forwards to the matching
 * global action in NavigationExtraDirections and returns its NavDirections unchanged. Callers
 * reach the cancellation and expired-session dialogs, baggage, seats and my-trips graphs through
 * this one screen-local class instead of the shared graph class.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress

import androidx.navigation.NavDirections

import com.pellavan.app.search.NavigationExtraDirections

class VivaExpressFragmentDirections private constructor() {
    companion object {

        fun globalActionToCancellationDialog(): NavDirections =
            NavigationExtraDirections.globalActionToCancellationDialog()

        fun globalActionToExpiredSessionDialog(): NavDirections =
            NavigationExtraDirections.globalActionToExpiredSessionDialog()

        /**
         * The three flags are passed through in the same order, and each defaults to false when
         * the caller omits it.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false, isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false
        ): NavDirections =
            NavigationExtraDirections.actionGlobalNavGraphBaggage(
                fromBooking, isVivaFanFare,
                fromBookingPayment
            )

        fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
            NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)

        fun actionGlobalNavigationGraphMyTrips(): NavDirections =
            NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
    }
}
