/*
 * Input of addTrip: the same two fields as AddTripRequest.
 */
package com.pellavan.app.trips.domain.useCase.addTrip

data class AddTripParams(val pnr: String, val lastName: String)
