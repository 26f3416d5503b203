/*
 * Gathers the total refund screen's navigation actions, each forwarded as is to
 * NavigationExtraDirections. These cover the cancellation and expired-session dialogs and the
 * baggage, seats and trips graphs. The private constructor means callers use only the companion
 * functions.
 */
package com.pellavan.app.search.presentation.extra.fullRefund

import com.pellavan.app.search.NavigationExtraDirections

class ExtraFullRefundFragmentDirections private constructor() {
    companion object {
        fun globalActionToCancellationDialog() =
            NavigationExtraDirections.globalActionToCancellationDialog()

        fun globalActionToExpiredSessionDialog() =
            NavigationExtraDirections.globalActionToExpiredSessionDialog()


        /**
         * The flags default to false and keep their order in the forwarded call.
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
