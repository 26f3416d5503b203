/*
 * Wraps the routes of a flight status; route may be null, not only empty.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

data class FlightStatusData(
    val route: List<Route>?
)
