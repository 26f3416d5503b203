/*
 * Gives the firearm extra screen its navigation actions, each forwarding to
 * NavigationExtraDirections with the same arguments and returning its NavDirections unchanged.
 */
package com.pellavan.app.search.presentation.extra.arpel

import androidx.navigation.NavDirections
import com.pellavan.app.search.NavigationExtraDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ExtraArpelFragmentDirections private constructor() {
  companion object {
    fun globalActionToCancellationDialog(): NavDirections = NavigationExtraDirections.globalActionToCancellationDialog()

    fun globalActionToExpiredSessionDialog(): NavDirections =
        NavigationExtraDirections.globalActionToExpiredSessionDialog()

    /**
     * Each flag defaults to false, so a bare call gives the baggage graph with all three flags
     * off.
     */
    fun actionGlobalNavGraphBaggage(
      fromBooking: Boolean = false,
      isVivaFanFare: Boolean = false,
      fromBookingPayment: Boolean = false
    ): NavDirections = NavigationExtraDirections.actionGlobalNavGraphBaggage(fromBooking,
        isVivaFanFare, fromBookingPayment)

    fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
        NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)

    fun actionGlobalNavigationGraphMyTrips(): NavDirections =
        NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
  }
}
