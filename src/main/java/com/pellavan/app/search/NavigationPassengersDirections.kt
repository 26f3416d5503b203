/*
 * Builds NavDirections for the passengers graph's global actions. Plain actions use
 * ActionOnlyNavDirections, while the baggage and seats actions are private classes that carry
 * boolean arguments. Callers get all of them from the companion factories and pass them to a
 * NavController to navigate.
 */
package com.pellavan.app.search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** Global actions of the passengers nav graph (navigation_passengers). */
class NavigationPassengersDirections private constructor() {
    /**
     * As a data class it compares equal by its argument values.
     */
    private data class ActionGlobalNavGraphBaggage(
        val fromBooking: Boolean = false,
        val isVivaFanFare: Boolean = false,
        val fromBookingPayment: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_nav_graph_baggage
        /**
         * The keys must match the argument names the destination reads from this bundle.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putBoolean("fromBooking", fromBooking)
            putBoolean("isVivaFanFare", isVivaFanFare)
            putBoolean("fromBookingPayment", fromBookingPayment)
        }
    }

    private data class ActionGlobalNavGraphSeats(val fromBooking: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_nav_graph_seats
        override fun getArguments(): Bundle = Bundle().apply { putBoolean("fromBooking", fromBooking) }
    }

    companion object {
        fun globalActionToCancellationDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.globalActionToCancellationDialog)

        fun globalActionToExpiredSessionDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.globalActionToExpiredSessionDialog)

        /**
         * All three flags default to false, so a bare call opens baggage with every flag off.
         */
        fun actionGlobalNavGraphBaggage(
            fromBooking: Boolean = false,
            isVivaFanFare: Boolean = false,
            fromBookingPayment: Boolean = false,
        ): NavDirections = ActionGlobalNavGraphBaggage(fromBooking, isVivaFanFare, fromBookingPayment)

        fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections = ActionGlobalNavGraphSeats(fromBooking)

        fun actionGlobalNavigationGraphMyTrips(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_navigation_graph_my_trips)
    }
}
