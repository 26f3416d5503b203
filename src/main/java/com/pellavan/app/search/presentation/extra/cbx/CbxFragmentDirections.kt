/*
 * Holds the CBX screen's navigation actions. Each one delegates to NavigationExtraDirections for
 * the cancellation and expired-session dialogs and for the baggage, seats and trips graphs. The
 * private constructor leaves only the companion functions.
 */
package com.pellavan.app.search.presentation.extra.cbx

import com.pellavan.app.search.NavigationExtraDirections

class CbxFragmentDirections private constructor() {
    companion object {
        fun globalActionToCancellationDialog() =
            NavigationExtraDirections.globalActionToCancellationDialog()

        fun globalActionToExpiredSessionDialog() =
            NavigationExtraDirections.globalActionToExpiredSessionDialog()


        /**
         * The three flags default to false and are passed through in the same order.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false,
            isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false
        ) =
            NavigationExtraDirections.actionGlobalNavGraphBaggage(
                fromBooking,
                isVivaFanFare,
                fromBookingPayment
            )


        fun actionGlobalNavGraphSeats(fromBooking: Boolean = false) =
            NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)


        fun actionGlobalNavigationGraphMyTrips() =
            NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
    }
}
