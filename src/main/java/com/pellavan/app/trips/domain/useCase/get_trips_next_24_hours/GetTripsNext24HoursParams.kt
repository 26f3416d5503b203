/*
 * No fields: every call asks for the same window.
 */
package com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours

object GetTripsNext24HoursParams
