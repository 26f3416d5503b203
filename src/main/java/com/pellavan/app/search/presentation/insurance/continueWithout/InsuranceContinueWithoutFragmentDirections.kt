/*
 * Lists the global navigation actions available from the continue-without-insurance dialog. Each
 * one forwards to the matching builder in NavigationInsuranceDirections. The private constructor
 * means these are reached only through the companion object.
 */
package com.pellavan.app.search.presentation.insurance.continueWithout

import androidx.navigation.NavDirections

import com.pellavan.app.search.NavigationInsuranceDirections

class InsuranceContinueWithoutFragmentDirections private constructor() {

    companion object {

        fun globalActionToCancellationDialog(): NavDirections =
            NavigationInsuranceDirections.globalActionToCancellationDialog()

        fun globalActionToExpiredSessionDialog(): NavDirections =
            NavigationInsuranceDirections.globalActionToExpiredSessionDialog()

        /**
         * All three flags default to false, so a bare call opens the baggage graph as if from
         * outside booking.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false,
            isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false
        ): NavDirections =
            NavigationInsuranceDirections.actionGlobalNavGraphBaggage(
                fromBooking,
                isVivaFanFare,
                fromBookingPayment
            )

        fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
            NavigationInsuranceDirections.actionGlobalNavGraphSeats(fromBooking)

        fun actionGlobalNavigationGraphMyTrips(): NavDirections =
            NavigationInsuranceDirections.actionGlobalNavigationGraphMyTrips()

    }
}
