/*
 * Exposes navigation actions for this fragment by forwarding each call to
 * NavGraphMainSearchDirections, so callers receive the NavDirections defined on the main search
 * graph. The private constructor leaves the class as a namespace of companion functions only.
 */
package com.pellavan.app.modals.presentation.purchase_cancellation

import androidx.navigation.NavDirections
import com.pellavan.app.search.NavGraphMainSearchDirections

public class PurchaseCancellationFragmentDirections private constructor() {
  public companion object {
    public fun globalActionToCancellationDialog(): NavDirections =
        NavGraphMainSearchDirections.globalActionToCancellationDialog()

    public fun globalActionToExpiredSessionDialog(): NavDirections =
        NavGraphMainSearchDirections.globalActionToExpiredSessionDialog()

    /**
     * Every flag defaults to false and is passed through in the same positional order the graph
     * function declares.
     */
    public fun actionGlobalNavGraphBaggage(
      fromBooking: Boolean = false,
      isVivaFanFare: Boolean = false,
      fromBookingPayment: Boolean = false,
    ): NavDirections = NavGraphMainSearchDirections.actionGlobalNavGraphBaggage(fromBooking,
        isVivaFanFare, fromBookingPayment)

    public fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
        NavGraphMainSearchDirections.actionGlobalNavGraphSeats(fromBooking)

    public fun actionGlobalNavigationGraphMyTrips(): NavDirections =
        NavGraphMainSearchDirections.actionGlobalNavigationGraphMyTrips()
  }
}
