/*
 * No fields: a successful fetchAccountNextTrips returns no data.
 */
package com.pellavan.app.trips.domain.useCase.fetchAccountNextTrips

object FetchAccountTripsResponse
