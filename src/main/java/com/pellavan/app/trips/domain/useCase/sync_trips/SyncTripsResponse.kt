/*
 * Wraps the journeys that a trip sync returns in a mutable list.
 */
package com.pellavan.app.trips.domain.useCase.sync_trips

import com.pellavan.app.trips.domain.entity.Journey

import java.util.ArrayList

data class SyncTripsResponse(val trips: ArrayList<Journey>)
