/*
 * Supplies the global navigation actions reachable from the more-info sheet, and each one forwards
 * its arguments unchanged to NavigationExtraDirections. The private constructor means only the
 * companion functions can be used.
 */
package com.pellavan.app.search.presentation.extra.vivaPlay.moreInfo

import androidx.navigation.NavDirections
import com.pellavan.app.search.NavigationExtraDirections

class VivaPlayMoreInfoFragmentDirections private constructor() {
  companion object {
    fun globalActionToCancellationDialog(): NavDirections = NavigationExtraDirections.globalActionToCancellationDialog()

    fun globalActionToExpiredSessionDialog(): NavDirections = NavigationExtraDirections.globalActionToExpiredSessionDialog()

    /**
     * Every flag defaults to false, so calling actionGlobalNavGraphBaggage() with no arguments
     * passes false, false, false.
     */
    fun actionGlobalNavGraphBaggage(
      fromBooking: Boolean = false,
      isVivaFanFare: Boolean = false,
      fromBookingPayment: Boolean = false
    ): NavDirections = NavigationExtraDirections.actionGlobalNavGraphBaggage(fromBooking, isVivaFanFare,
        fromBookingPayment)

    fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
        NavigationExtraDirections.actionGlobalNavGraphSeats(fromBooking)

    fun actionGlobalNavigationGraphMyTrips(): NavDirections =
        NavigationExtraDirections.actionGlobalNavigationGraphMyTrips()
  }
}
