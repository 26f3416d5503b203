package com.pellavan.app.trips.domain.useCase.addTrip

/** Adding a trip answers no data. */
object AddTripResponse
