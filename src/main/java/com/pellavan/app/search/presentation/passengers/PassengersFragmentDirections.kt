/*
 * Builds the navigation directions that the passengers screen can take. Three actions are built
 * locally from resource ids and carry no arguments. The global actions are forwarded to
 * NavigationPassengersDirections, so both routes yield the same NavDirections.
 */
package com.pellavan.app.search.presentation.passengers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavan.app.search.NavigationPassengersDirections
import com.pellavan.app.search.R

/**
 * The private constructor means no instance exists; callers use only the companion functions.
 */
class PassengersFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty arguments bundle.
     */
    fun actionPassengersFragmentToAddPassengerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passengersFragment_to_addPassengerFragment)

    fun actionPassengersFragmentToNavigationExtra(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passengersFragment_to_navigation_extra)

    fun actionPassengersFragmentToPassengersLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passengersFragment_to_passengersLoginFragment)

    fun globalActionToCancellationDialog(): NavDirections =
        NavigationPassengersDirections.globalActionToCancellationDialog()

    fun globalActionToExpiredSessionDialog(): NavDirections =
        NavigationPassengersDirections.globalActionToExpiredSessionDialog()

    /**
     * Flags are forwarded by position, so this order must match the callee's parameters; with no
     * arguments all three are false.
     */
    fun actionGlobalNavGraphBaggage(
      fromBooking: Boolean = false,
      isVivaFanFare: Boolean = false,
      fromBookingPayment: Boolean = false,
    ): NavDirections = NavigationPassengersDirections.actionGlobalNavGraphBaggage(fromBooking,
        isVivaFanFare, fromBookingPayment)

    fun actionGlobalNavGraphSeats(fromBooking: Boolean = false): NavDirections =
        NavigationPassengersDirections.actionGlobalNavGraphSeats(fromBooking)

    fun actionGlobalNavigationGraphMyTrips(): NavDirections =
        NavigationPassengersDirections.actionGlobalNavigationGraphMyTrips()
  }
}
