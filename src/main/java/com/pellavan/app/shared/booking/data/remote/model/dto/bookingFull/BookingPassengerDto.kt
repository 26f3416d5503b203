/*
 * Holds one passenger as decoded from the remote booking response and maps it two ways: into the
 * domain BookingPassenger, parsing enum-like strings and deriving loyalty flags, and into a local
 * PassengerEntity linked to a booking. The companion helpers work on already-mapped Affiliation
 * objects, so toBookingPassenger converts the affiliation list before asking them anything.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.PassengerEntity
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.BoardingPassStatusType
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.extension.toPascalCase
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Affiliation
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import kotlinx.serialization.Serializable

/**
 * Unlike the other properties, gender is a non-null String with no default, so
 * kotlinx.serialization fails to decode a passenger whose gender key is missing or null.
 */
@Serializable
data class BookingPassengerDto(
    val type: String?,
    val firstName: String?,
    val lastName: String?,
    val title: String?,
    val gender: String,
    val dateOfBirth: String?,
    val passengerKey: String?,
    val associateWithPassengerKey: String?,
    val customerNumber: String?,
    val affiliations: List<AffiliationDto>?,
    val redressNumber: String?,
    val knownTravelerNumber: String?,
    val nationality: String?,
    val residentCountry: String?,
    val hasMexicanResidencePermit: Boolean?,
    val passport: TravelDocumentDto?,
    val visa: TravelDocumentDto?,
    val destination: DestinationAddressDto?,
) {
    /**
     * The title is parsed only when it is non-empty, so both null and "" become null. The
     * affiliation list is mapped three separate times: once for the field and once for each
     * helper. hasALoyalty receives an Affiliation? rather than a Boolean.
     */
    fun toBookingPassenger(): BookingPassenger {
        return BookingPassenger(
            type = PassengerType.toPassengerType(type),
            firstName = firstName?.toPascalCase(),
            lastName = lastName?.toPascalCase(),
            title = if (!title.isNullOrEmpty()) TitleType.toTitleType(title) else null,
            gender = GenderType.toGenderType(gender),
            dateOfBirth = dateOfBirth,
            passengerKey = passengerKey,
            associateWithPassengerKey = associateWithPassengerKey,
            customerNumber = customerNumber,
            affiliations = affiliations?.map { it.toAffiliation() },
            redressNumber = redressNumber,
            knownTravelerNumber = knownTravelerNumber,
            nationality = nationality,
            residentCountry = residentCountry,
            hasMexicanResidencePermit = hasMexicanResidencePermit,
            passport = passport?.toTravelDocument(),
            visa = visa?.toTravelDocument(),
            destination = destination?.toDestinationAddress(),
            isVivaFan = validateIsVivaFan(affiliations?.map { it.toAffiliation()}),
            hasALoyalty = hasALoyaltyAffiliation(affiliations?.map { it.toAffiliation()})
        )
    }

    /**
     * Only the names and passengerKey are copied. Check-in and boarding pass statuses always start
     * as UNKNOWN, and associatedTo stores the given bookingId.
     */
    fun toDbEntity(bookingId: String): PassengerEntity {
        return PassengerEntity(
            paxName = this.firstName,
            paxLName = this.lastName,
            associationKey = this.passengerKey,
            status = PassengerCheckInStatusType.UNKNOWN,
            boardingPassStatus = BoardingPassStatusType.UNKNOWN,
            associatedTo = bookingId
        )
    }

    private companion object {
        private const val LOYALTY_CODE = "VLY"

        // True as soon as any affiliation is of a Viva Fan type (VVF or VFN)
        private fun validateIsVivaFan(affiliations: List<Affiliation>?): Boolean{
            // A null list skips the loop and returns false. Each affiliation code is parsed once
            // per comparison.
            affiliations?.forEach {
                if(AccountAffiliationType.toAccountAffiliationsType(it.code)== AccountAffiliationType.VVF
                    || AccountAffiliationType.toAccountAffiliationsType(it.code)== AccountAffiliationType.VFN) return true
            }
            return false
        }
        /**
         * Matches the code exactly against LOYALTY_CODE. It returns null when the list is null or
         * when no entry matches.
         */
        private fun hasALoyaltyAffiliation(affiliations: List<Affiliation>?): Affiliation? {
            return affiliations?.firstOrNull { it.code == LOYALTY_CODE }
        }

    }
}
