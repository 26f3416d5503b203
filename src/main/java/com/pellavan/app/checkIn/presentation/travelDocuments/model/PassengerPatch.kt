package com.pellavan.app.checkIn.presentation.travelDocuments.model

import com.google.gson.annotations.SerializedName
import com.pellavan.app.shared.booking.domain.entity.bookingFull.DestinationAddress
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelDocument

/**
 * The passenger fields the travel-documents form may change; compared as JSON to build the patch,
 * so each is named as the booking's passenger names it.
 */
data class PassengerPatch(
    val passport: TravelDocument?,
    val visa: TravelDocument?,
    @SerializedName("destination") val address: DestinationAddress?,
    val nationality: String?,
    val residentCountry: String?,
    @SerializedName("dateOfBirth") val birthday: String?,
    @SerializedName("gender") val genderType: String?,
    val redressNumber: String?,
    val knownTravelerNumber: String?
)
