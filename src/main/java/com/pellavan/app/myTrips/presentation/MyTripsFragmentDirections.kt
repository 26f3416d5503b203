/*
 * Provides the single argument-free navigation action from the trips screen to the booking graph.
 */
package com.pellavan.app.myTrips.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pellavan.app.myTrips.R

class MyTripsFragmentDirections private constructor() {
    companion object {
        fun actionMyTripsFragmentToNavigationGraphBooking(): NavDirections = ActionOnlyNavDirections(R.id.action_myTripsFragment_to_navigation_graph_booking)
    }
}
