/*
 * Holds one titled list of upcoming trips along with the callback run when a journey row is
 * clicked.
 */
package com.pellavan.app.myTrips.presentation.nextTrips

import com.pellavan.app.trips.domain.entity.Journey
import com.pellavan.app.trips.domain.entity.Trip

sealed class NextTripsContainer {
    data class NextTrips(
        val segmentTitleTrip: String,
        val tripList: List<Trip>,
        val onJourneyRowClick: (Journey) -> Unit,
    ) : NextTripsContainer()
}
