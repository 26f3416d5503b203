/*
 * Serializable holder for a booking's service lists, converted to the domain BookingService one
 * element at a time, with station data passed through for the transport services.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingService
import kotlinx.serialization.Serializable

@Serializable
data class BookingServiceDto(
    val services: List<ServiceDto>?,
    val specialAssistanceServices: List<SpecialAssistanceServiceDto>?,
    val transportServices: List<TransportServiceDto>?,
    val serviceFees: List<ServiceDto>?,
) {
    /**
     * Only the transport mapping uses stations; each null list stays null, and each present list
     * is mapped element by element in its original order.
     */
    fun toBookingService(stations: List<StationEntity>): BookingService {
        return BookingService(
            services = this.services?.map { serviceDto -> serviceDto.toService() },
            specialAssistanceServices = this.specialAssistanceServices?.map { specialAssistanceServiceDto -> specialAssistanceServiceDto.toSpecialAssistanceService() },
            transportServices = this.transportServices?.map { transportServiceDto -> transportServiceDto.toTransportService(stations) },
            serviceFees = this.serviceFees?.map { serviceDto -> serviceDto.toService() }
        )
    }
}
