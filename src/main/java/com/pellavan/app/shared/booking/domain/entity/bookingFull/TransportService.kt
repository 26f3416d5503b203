/*
 * A booked ground-transport service at a Station, with pickup locations and an optional ticket
 * redemption.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class TransportService(
    val code: String?,
    val name: String?,
    val transportType: String?,
    val journeyKey: String?,
    val station: Station,
    val pickupLocations: List<PickUpLocation>?,
    val ticketRedemption: TicketRedemption?
)
