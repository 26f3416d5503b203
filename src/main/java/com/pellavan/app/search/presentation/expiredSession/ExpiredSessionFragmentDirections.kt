/*
 * Gives this dialog's package access to the search graph's global actions, each returning a
 * NavDirections object. Every function forwards its arguments unchanged to
 * NavGraphMainSearchDirections, and the private constructor leaves the companion functions as the
 * only entry points.
 */
package com.pellavan.app.search.presentation.expiredSession

import androidx.navigation.NavDirections
import com.pellavan.app.search.NavGraphMainSearchDirections

class ExpiredSessionFragmentDirections private constructor() {
  companion object {
    fun globalActionToCancellationDialog(): NavDirections =
        NavGraphMainSearchDirections.globalActionToCancellationDialog()

    fun globalActionToExpiredSessionDialog(): NavDirections =
        NavGraphMainSearchDirections.globalActionToExpiredSessionDialog()

    /**
     * Each flag defaults to false, so callers pass only the ones that differ.
     */
    fun actionGlobalNavGraphBaggage(
        fromBooking: Boolean = false,
        isVivaFanFare: Boolean = false,
        fromBookingPayment: Boolean = false
    ): NavDirections =
        NavGraphMainSearchDirections.actionGlobalNavGraphBaggage(fromBooking, isVivaFanFare,
            fromBookingPayment)

    fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
        NavGraphMainSearchDirections.actionGlobalNavGraphSeats(fromBooking)

    fun actionGlobalNavigationGraphMyTrips(): NavDirections =
        NavGraphMainSearchDirections.actionGlobalNavigationGraphMyTrips()
  }
}
