/*
 * Decodes one travel booking from a remote payload with kotlinx.serialization, reading the JSON
 * keys "origin" and "destination" into nested station objects, then maps it to the domain Travel,
 * with stations, trip type and status converted along the way.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountFunds.Travel
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.TripType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only pnr, lastName, email and tripType accept JSON null; a null in any other field fails
 * decoding.
 */
@Serializable
data class TravelDto(
    val pnr: String?,
    val lastName: String?,
    val email: String?,
    @SerialName("origin") val originDto: StationDto,
    @SerialName("destination") val destinationDto: StationDto,
    val departureDate: String,
    val departureDateUtc: String,
    val arrivalDate: String,
    val arrivalDateUtc: String,
    val tripType: String?,
    val passengerCount: Int,
    val status: String
) {
    /**
     * All four dates pass through as unparsed strings; tripType goes to its lookup even when null.
     */
    fun toTravel() = Travel(
        pnr = pnr,
        lastName = lastName,
        email = email,
        origin = originDto.toStation(),
        destination = destinationDto.toStation(),
        departureDate = departureDate,
        departureDateUtc = departureDateUtc,
        arrivalDate = arrivalDate,
        arrivalDateUtc = arrivalDateUtc,
        tripType = TripType.toTripType(tripType),
        passengerCount = passengerCount,
        status = BookingFullStatusType.toBookingFullStatus(status)
    )
}
