/*
 * Holds one passenger's names, identifiers, travel documents and destination as a
 * kotlinx-serializable record.
 */
package com.pellavan.app.passengers.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, decoding requires non-null firstName and lastName; the four
 * properties that default to null may be absent, while the other nullable properties must appear,
 * possibly as null.
 */
@Serializable
data class PassengerDto(
    val associateWithPassengerKey: String?,
    val customerNumber: String?,
    val dateOfBirth: String?,
    val destination: DestinationDto? = null,
    val firstName: String,
    val gender: String?,
    val knownTravelerNumber: String?,
    val lastName: String,
    val nationality: String?,
    val passengerKey: String?,
    val passport: PassportDto? = null,
    val redressNumber: String?,
    val residentCountry: String?,
    val hasMexicanResidencePermit: Boolean? = null,
    val title: String?,
    val visa: VisaDto? = null
)
