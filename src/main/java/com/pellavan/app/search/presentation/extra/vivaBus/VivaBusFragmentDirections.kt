/*
 * Exposes the navigation targets of the bus extra screen as static factory calls. Each one
 * forwards to the matching global action of the shared extras graph and passes its arguments
 * through unchanged. The private constructor and companion-only members mean callers never create
 * an instance.
 */
package com.pellavan.app.search.presentation.extra.vivaBus

import androidx.navigation.NavDirections
import com.pellavan.app.search.NavigationExtraDirections

class VivaBusFragmentDirections private constructor(
) {
    companion object {
        fun globalActionToCancellationDialog(
        ): NavDirections = NavigationExtraDirections.globalActionToCancellationDialog(
        )
    
        fun globalActionToExpiredSessionDialog(
        ): NavDirections = NavigationExtraDirections.globalActionToExpiredSessionDialog(
        )
    
        /**
         * All three flags default to false, so a call with no arguments gives the baggage action
         * with no booking-context flag set.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking:Boolean = false,
            isVivaFanFare:Boolean = false,
            fromBookingPayment:Boolean = false
        ): NavDirections = NavigationExtraDirections.actionGlobalNavGraphBaggage(
            fromBooking,
            isVivaFanFare,
            fromBookingPayment
        )
    
        fun actionGlobalNavGraphSeats(
            fromBooking:Boolean = false
        ): NavDirections = NavigationExtraDirections.actionGlobalNavGraphSeats(
            fromBooking
        )
        
        fun actionGlobalNavigationGraphMyTrips(): NavDirections = NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
    }
}
