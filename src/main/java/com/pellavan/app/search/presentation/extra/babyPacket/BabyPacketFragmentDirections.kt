/*
 * Gives the baby-packet screen a fixed set of navigation actions, each forwarding its arguments
 * unchanged to the matching global action in NavigationExtraDirections. The private constructor
 * leaves the companion functions as the only way to use it.
 */
package com.pellavan.app.search.presentation.extra.babyPacket

import com.pellavan.app.search.NavigationExtraDirections

class BabyPacketFragmentDirections private constructor() {
    companion object {
        fun globalActionToCancellationDialog() = NavigationExtraDirections.globalActionToCancellationDialog()
        fun globalActionToExpiredSessionDialog() = NavigationExtraDirections.globalActionToExpiredSessionDialog()
        /**
         * Every flag defaults to false, so callers pass only the ones that apply.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false,
            isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false
        ) = NavigationExtraDirections.actionGlobalNavGraphBaggage(
            fromBooking = fromBooking,
            isVivaFanFare = isVivaFanFare,
            fromBookingPayment = fromBookingPayment
        )
        fun actionGlobalNavGraphSeats(fromBooking: Boolean = false) = NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)
        fun actionGlobalNavigationGraphMyTrips() = NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
    }
}
