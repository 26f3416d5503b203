/*
 * Holds one passenger of a booking: type, name, gender, birth date as a string, loyalty and
 * affiliation data, travel documents and destination address.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.GenderType

/**
 * passport and visa share the mutable TravelDocument type. hasMexicanResidencePermit is a nullable
 * Boolean, so null stays distinct from false. hasALoyalty is one Affiliation, kept apart from the
 * affiliations list.
 */
data class BookingPassenger(
    val type: PassengerType,
    val firstName: String?,
    val lastName: String?,
    val title: TitleType?,
    val gender: GenderType,
    val dateOfBirth: String?,
    val passengerKey: String?,
    val associateWithPassengerKey: String?,
    val customerNumber: String?,
    val affiliations: List<Affiliation>?,
    val redressNumber: String?,
    val knownTravelerNumber: String?,
    val nationality: String?,
    val residentCountry: String?,
    val hasMexicanResidencePermit: Boolean?,
    val passport: TravelDocument?,
    val visa: TravelDocument?,
    val destination: DestinationAddress?,
    val isVivaFan: Boolean,
    val hasALoyalty: Affiliation?
)
