/*
 * The services, special assistance, transport and service fees on a booking. serviceFees reuses
 * the Service type.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class BookingService(
    val services: List<Service>?,
    val specialAssistanceServices: List<SpecialAssistanceService>?,
    val transportServices: List<TransportService>?,
    val serviceFees: List<Service>?
)
