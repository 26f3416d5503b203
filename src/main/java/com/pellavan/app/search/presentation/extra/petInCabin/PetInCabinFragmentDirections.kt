/*
 * Navigation entry points for this screen; each one delegates to the matching global action of
 * NavigationExtraDirections and returns the NavDirections it builds.
 */
package com.pellavan.app.search.presentation.extra.petInCabin

import androidx.navigation.NavDirections
import com.pellavan.app.search.NavigationExtraDirections

/**
 * The private constructor blocks instantiation, so callers use only the companion functions.
 */
class PetInCabinFragmentDirections private constructor() {
  companion object {
    public fun globalActionToCancellationDialog(): NavDirections =
        NavigationExtraDirections.globalActionToCancellationDialog()

    public fun globalActionToExpiredSessionDialog(): NavDirections =
        NavigationExtraDirections.globalActionToExpiredSessionDialog()

    /**
     * All three flags default to false, so callers can pass just the ones they need; they are
     * forwarded in the same order.
     */
    public fun actionGlobalNavGraphBaggage(
      fromBooking: Boolean = false,
      isVivaFanFare: Boolean = false,
      fromBookingPayment: Boolean = false,
    ): NavDirections = NavigationExtraDirections.actionGlobalNavGraphBaggage(fromBooking,
        isVivaFanFare, fromBookingPayment)

    public fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
        NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)

    public fun actionGlobalNavigationGraphMyTrips(): NavDirections =
        NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
  }
}
