/*
 * Groups trips under a section title with an action label.
 */
package com.pellavan.app.myTrips.presentation.model

import com.pellavan.app.trips.domain.entity.Trip

data class TripsByDate(
    val segmentTitleTrip: String,
    val trips: List<Trip>,
    val tripActionLabelTitle: String
)
