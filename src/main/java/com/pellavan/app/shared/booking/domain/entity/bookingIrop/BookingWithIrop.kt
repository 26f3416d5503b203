/*
 * Pairs a booking and its journeys with a mutable opened flag.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingIrop

import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney

data class BookingWithIrop(
    val bookingWithJourneys: BookingWithJourney,
    var opened: Boolean
)
