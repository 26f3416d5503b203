package com.pellavan.app.checkIn.presentation.travelDocuments.model

import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.DestinationAddress
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelDocument

/**
 * Editable travel-document state for one passenger; the var fields can be filled in before
 * conversion.
 */
data class PassengerPatchDataView(
    val passengerKey: String? = null,
    val associateWithPassengerKey: String? = null,
    var passport: TravelDocument?,
    var visa: TravelDocument?,
    var redressNumber: String?,
    var knownTravelerNumber: String?,
    var destination: DestinationAddress?,
    var title: String?,
    var nationality: String?,
    var residentCountry: String?,
    var birthDate: String?,
    var gender: GenderType? = null,
    val passengerType: PassengerType? = null,
    val passportRequired: Boolean = true,
    val destinationRequired: Boolean = false,
    var visaRequired: Boolean = false,
    val indexView: Int? = null
) {
    /**
     * Builds the patch from the current field values, leaving out keys, passenger type, required
     * flags and indexView. gender is sent as its toString() value, and a null gender is sent as
     * null.
     */
    fun toPassengerPatch(): PassengerPatch = PassengerPatch(
        passport = this.passport,
        visa = this.visa,
        address = this.destination,
        nationality = this.nationality,
        residentCountry = this.residentCountry,
        birthday = this.birthDate,
        genderType = this.gender?.toString(),
        redressNumber = this.redressNumber,
        knownTravelerNumber = this.knownTravelerNumber
    )
}
