/*
 * Input-free marker; the upcoming-trip use case never reads it.
 */
package com.pellavan.app.trips.domain.useCase.get_upcoming_trip

object GetUpcomingTripParams
