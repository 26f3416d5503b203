package com.pellavan.app.search

/** The search graph (nav_graph_main_search) has the same global actions as the passengers graph. */
typealias NavGraphMainSearchDirections = NavigationPassengersDirections
