/*
 * Gives the pet-in-cargo screen the shared global navigation actions by forwarding each call to
 * NavigationExtraDirections, so every action and its arguments are defined in one place.
 */
package com.pellavan.app.search.presentation.extra.petInCargo

import androidx.navigation.NavDirections

import com.pellavan.app.search.NavigationExtraDirections

/**
 * The private constructor means callers only use the companion functions.
 */
class ExtraPetInCargoFragmentDirections private constructor() {
  companion object {
    fun globalActionToCancellationDialog(): NavDirections = NavigationExtraDirections.globalActionToCancellationDialog()

    fun globalActionToExpiredSessionDialog(): NavDirections = NavigationExtraDirections.globalActionToExpiredSessionDialog()

    /**
     * Each flag defaults to false and is passed through in the same order.
     */
    fun actionGlobalNavGraphBaggage(
      fromBooking: Boolean = false,
      isVivaFanFare: Boolean = false,
      fromBookingPayment: Boolean = false,
    ): NavDirections = NavigationExtraDirections.actionGlobalNavGraphBaggage(fromBooking, isVivaFanFare,
        fromBookingPayment)

    fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
        NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)

    fun actionGlobalNavigationGraphMyTrips(): NavDirections = NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
  }
}
