/*
 * Converts check-in passengers into PassengerView items for the travel-documents screen by pairing
 * each passenger with its booking entry by passenger key. toPassengerViewList walks the list,
 * keeps running adult and child counts, and hands each match to toPassengerView through
 * MapperToPassengerViewParams. That mapper builds the view from booking fields, rules and saved
 * travel documents, and asks getPassengerDataPatch and getInfantData for the editable patch data.
 * The three status-detail checks decide which documents the patch marks as required.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.extension

import com.pellavan.app.checkIn.presentation.travelDocuments.extension.model.MapperToPassengerViewParams
import com.pellavan.app.checkIn.presentation.travelDocuments.model.NoEditablePassengerData
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerInfantView
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerPatchDataView
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.enumerations.presentation.PassengerStatusDetailType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.passengers.domain.model.Criteria
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesResponse
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.DestinationAddress
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelDocument
import com.pellavan.app.shared.check_in.domain.entity.Passenger
import com.pellavan.app.shared.check_in.domain.entity.PassengerStatusDetail
import com.pellavan.app.shared.resources.domain.entity.Province

/**
 * Number of leading characters kept from each birthdate, so "1990-05-12T00:00:00" and "1990-05-12"
 * compare equal.
 */
private const val DATE_LENGTH = 10

fun List<Passenger>.toPassengerViewList(
    bookingData: BookingData?,
    initialProvinces: List<Province>? = null,
    passengerRules: FetchPassengerRulesResponse?,
    travelDocuments: List<TravelDocumentView>?
): List<PassengerView> {
    val passengersMapped = mutableListOf<PassengerView>()
    // Counts are incremented before mapping, so each passenger gets its 1-based position among its
    // own type. For example, ADT, CHD, ADT gives adult counts 1, 1, 2 and child counts 0, 1, 1.
    var adultIndex = 0
    var childIndex = 0
    this.forEachIndexed { index, passenger ->
        val bookingPassenger = bookingData?.passengers?.firstOrNull { it.passengerKey == passenger.passengerKey } ?: return@forEachIndexed
        when (bookingPassenger.type) {
            PassengerType.ADT -> adultIndex++
            PassengerType.CHD -> childIndex++
            else -> {}
        }
        passengersMapped.add(
            bookingPassenger.toPassengerView(
                MapperToPassengerViewParams(
                    passenger,
                    bookingData,
                    initialProvinces,
                    passengerRules,
                    travelDocuments,
                    index,
                    adultIndex,
                    childIndex
                )
            )
        )
    }
    // Has fewer items than the input whenever a passenger had no booking match.
    return passengersMapped
}

/**
 * hasInfant is null when the booking has no passenger list. checkedUseSamePosition is true only
 * for passengers after index 0, and only when the first booking passenger has a destination. A
 * saved document is offered only when first name, last name and birthdate prefix all match. Two
 * null birthdates also count as a match.
 */
private fun BookingPassenger.toPassengerView(data: MapperToPassengerViewParams): PassengerView =
    PassengerView(
        passengerKey = data.passenger.passengerKey,
        fullName = "$firstName $lastName",
        dataToPatch = getPassengerDataPatch(this, data.passenger, false, data.index),
        status = data.passenger.status,
        specialAssistance = passengerSpecialAssistanceExist(data.bookingData, this),
        affiliationVivaFan = passengerIsAffiliate(this),
        statesAvailable = data.initialProvinces,
        hasInfant = data.bookingData.passengers
            ?.any { it.associateWithPassengerKey == data.passenger.passengerKey && it.type == PassengerType.INFT },
        checkedUseSamePosition = data.bookingData.passengers?.firstOrNull()?.destination != null && data.index > 0,
        noEditablePassengerData = NoEditablePassengerData(
            names = firstName,
            lastNames = lastName,
            userId = customerNumber
        ),
        isOriginalPassportData = passport != null,
        isOriginalVisaData = visa != null,
        isOriginalKtn = knownTravelerNumber.isNullOrEmpty().not(),
        isOriginalRedress = redressNumber.isNullOrEmpty().not(),
        isOriginalDestinationData = this.destination != null,
        visaRules = getVisaRulesByPassengerKey(data.passenger.passengerKey, data.passengerRules),
        infantVisaRules = getInfantVisaRules(data.passengerRules),
        // Only the date part (yyyy-MM-dd) of the birthdates is compared
        travelDocuments = data.travelDocuments?.filter { document ->
            document.passengerFirstName == firstName
                    && document.passengerLastName == lastName
                    && document.passengerBirthdate?.take(DATE_LENGTH) == dateOfBirth?.take(DATE_LENGTH)
        }?.map { document ->
            document.copy()
        } ?: emptyList(),
        infantData = getInfantData(
            data.bookingData,
            data.passenger,
            data.index
        ),
        adultCount = data.adultsCount,
        childCount = data.childrenCount,
    )

/**
 * Infant visa rules are not keyed by passenger, so every view gets the same criteria: those of the
 * first VISA field group, or null.
 */
private fun getInfantVisaRules(passengerRules: FetchPassengerRulesResponse?): List<Criteria>? {
    return passengerRules?.infantRules?.fieldGroupRules?.find { it.type == FieldType.VISA }?.criteria
}

/**
 * Links the infant by associateWithPassengerKey only and takes the first match. Its patch reuses
 * the parent's status details and index, with isInfant set to true.
 */
private fun getInfantData(
    bookingData: BookingData?,
    passenger: Passenger,
    indexParent: Int?
): PassengerInfantView? {
    bookingData?.passengers?.find { it.associateWithPassengerKey == passenger.passengerKey }?.let { infantPassanger ->
        return PassengerInfantView(
            generalData = NoEditablePassengerData(
                names = infantPassanger.firstName,
                lastNames = infantPassanger.lastName,
                userId = infantPassanger.customerNumber
            ),
            getPassengerDataPatch(infantPassanger, passenger, true, indexParent),
            isOriginalPassportData = infantPassanger.passport != null,
            isOriginalVisaData = infantPassanger.visa != null
        )
    }
    // Returned when there is no booking data or no passenger is associated with this key.
    return null
}

private fun getPassengerDataPatch(
    bookingPassenger: BookingPassenger,
    passenger: Passenger,
    isInfant: Boolean,
    index: Int? = null
): PassengerPatchDataView {
    // Reformats "1990-05-12T00:00:00" into "1990-05-12", and stays null when there is no date of
    // birth.
    val birthDateStr = bookingPassenger.dateOfBirth?.toFormattedDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    // Each required flag is true only when the status details list holds the matching blocking
    // code, and a null list gives false. Destination is never required for an infant.
    return PassengerPatchDataView(
        passengerKey = bookingPassenger.passengerKey,
        associateWithPassengerKey = bookingPassenger.associateWithPassengerKey,
        passport = TravelDocument(),
        visa = TravelDocument(),
        redressNumber = bookingPassenger.redressNumber,
        knownTravelerNumber = bookingPassenger.knownTravelerNumber,
        destination = DestinationAddress(),
        title = bookingPassenger.title?.toString(),
        nationality = bookingPassenger.nationality,
        residentCountry = bookingPassenger.residentCountry,
        birthDate = birthDateStr,
        gender = bookingPassenger.gender,
        passengerType = bookingPassenger.type,
        passportRequired = passenger.statusDetails?.isPassportRequired() == true,
        destinationRequired = passenger.statusDetails?.isDestinationRequired() == true && isInfant.not(),
        visaRequired = passenger.statusDetails?.isVisaRequired() == true,
        indexView = index
    ).let { passengerPatch ->
        passengerPatch.apply {
            // Passport, visa and destination start as empty objects, so the patch never holds null
            // for them. They are replaced by copies when the booking has them, so later
            // assignments go to a separate instance from the booking's own.
            bookingPassenger.passport?.let { passport = it.copy() }
            bookingPassenger.visa?.let { visa = it.copy() }
            bookingPassenger.destination?.let { destination = it.copy() }
        }
    }
}

/**
 * Uses find, so an empty list gives false.
 */
fun List<PassengerStatusDetail>.isPassportRequired(): Boolean =
    find { it.code == PassengerStatusDetailType.CHECK_IN_BLOCKED_PASSENGER_HAS_NO_PASSPORT } != null

fun List<PassengerStatusDetail>.isDestinationRequired(): Boolean =
    find { it.code == PassengerStatusDetailType.CHECK_IN_BLOCKED_PASSENGER_HAS_NO_DESTINATION_ADDRESS } != null

fun List<PassengerStatusDetail>.isVisaRequired(): Boolean =
    find { it.code == PassengerStatusDetailType.CHECK_IN_BLOCKED_PASSENGER_HAS_NO_VISA } != null

/**
 * Gives false when the booking has no special assistance list.
 */
private fun passengerSpecialAssistanceExist(
    bookingData: BookingData,
    bookingPassenger: BookingPassenger
) = bookingData.services.specialAssistanceServices?.any { it.passengerKey == bookingPassenger.passengerKey } ?: false

/**
 * True when any affiliation has either code, and false when affiliations is null.
 */
private fun passengerIsAffiliate(
    bookingPassenger: BookingPassenger
) = bookingPassenger.affiliations?.any { it.code == "VVF" || it.code == "VFN" } == true

private fun getVisaRulesByPassengerKey(
    passengerKey: String?,
    passengerRules: FetchPassengerRulesResponse?
): List<Criteria>? {
    // Takes the first rules entry whose key equals passengerKey, so a null key matches an entry
    // with a null key. The result is the first VISA group's criteria from that entry.
    return passengerRules?.passengerRules?.find { it.passengerKey == passengerKey }?.fieldGroupRules?.find { it.type == FieldType.VISA }?.criteria
}
