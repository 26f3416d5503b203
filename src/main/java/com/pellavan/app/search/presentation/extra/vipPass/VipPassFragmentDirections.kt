/*
 * Gives the VIP pass screen its navigation actions as static factories that delegate to
 * NavigationExtraDirections. Callers reach the global dialog and graph destinations through this
 * class.
 */
package com.pellavan.app.search.presentation.extra.vipPass

import androidx.navigation.NavDirections

import com.pellavan.app.search.NavigationExtraDirections

/**
 * The private constructor leaves the class usable only through its companion factories.
 */
class VipPassFragmentDirections private constructor() {
    companion object {
        fun globalActionToCancellationDialog(): NavDirections = NavigationExtraDirections.globalActionToCancellationDialog()
        fun globalActionToExpiredSessionDialog(): NavDirections = NavigationExtraDirections.globalActionToExpiredSessionDialog()
        /**
         * Each of the three flags defaults to false, so a call with no arguments passes false for
         * all of them.
         */
        fun actionGlobalNavGraphBaggage(fromBooking: Boolean = false, isVivaFanFare: Boolean = false, fromBookingPayment: Boolean = false): NavDirections = NavigationExtraDirections.actionGlobalNavGraphBaggage(fromBooking, isVivaFanFare, fromBookingPayment)
        fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections = NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)
        fun actionGlobalNavigationGraphMyTrips(): NavDirections = NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
    }
}
