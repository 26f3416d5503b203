package com.pellavan.app.search

/** The extras graph (navigation_extra) has the same global actions as the passengers graph. */
typealias NavigationExtraDirections = NavigationPassengersDirections
