/*
 * Supplies the carbon footprint screen's navigation actions. Every call is forwarded unchanged to
 * NavigationExtraDirections, which gives the fragment the shared dialogs and the baggage, seats
 * and trips graphs. The private constructor leaves the companion functions as the only way in.
 */
package com.pellavan.app.search.presentation.extra.carbonFootprint

import com.pellavan.app.search.NavigationExtraDirections

class ExtraCarbonFootprintFragmentDirections private constructor() {
    companion object {
        fun globalActionToCancellationDialog() =
            NavigationExtraDirections.globalActionToCancellationDialog()

        fun globalActionToExpiredSessionDialog() =
            NavigationExtraDirections.globalActionToExpiredSessionDialog()


        /**
         * All three flags default to false and are passed on in the same order.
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
