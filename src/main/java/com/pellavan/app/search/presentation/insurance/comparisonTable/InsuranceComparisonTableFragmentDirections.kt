/*
 * Offers navigation actions from the comparison table as companion functions. Each one forwards
 * its arguments unchanged to NavigationInsuranceDirections and returns the NavDirections it gives
 * back. The private constructor means the class is never instantiated.
 */
package com.pellavan.app.search.presentation.insurance.comparisonTable

import androidx.navigation.NavDirections
import com.pellavan.app.search.NavigationInsuranceDirections

internal class InsuranceComparisonTableFragmentDirections private constructor() {
  companion object {
    public fun globalActionToCancellationDialog(): NavDirections =
        NavigationInsuranceDirections.globalActionToCancellationDialog()

    public fun globalActionToExpiredSessionDialog(): NavDirections =
        NavigationInsuranceDirections.globalActionToExpiredSessionDialog()

    /**
     * Every flag defaults to false and is passed through in the same order.
     */
    public fun actionGlobalNavGraphBaggage(
      fromBooking: Boolean = false,
      isVivaFanFare: Boolean = false,
      fromBookingPayment: Boolean = false,
    ): NavDirections = NavigationInsuranceDirections.actionGlobalNavGraphBaggage(
        fromBooking,
        isVivaFanFare,
        fromBookingPayment
    )

    public fun actionGlobalNavGraphSeats(fromBooking: Boolean = false):
        NavDirections = NavigationInsuranceDirections.actionGlobalNavGraphSeats(fromBooking)

    public fun actionGlobalNavigationGraphMyTrips(): NavDirections =
        NavigationInsuranceDirections.actionGlobalNavigationGraphMyTrips()
  }
}
