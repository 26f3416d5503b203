/*
 * Turns the view model's own travel documents and its companions' documents into one flat list of
 * TravelDocumentView entries. The account holder's documents take their name and birthdate from
 * the fetched account info. Each companion adds up to four entries (passport, visa, known traveler
 * number, redress number) through private mappers that return null when the source field is
 * missing. Entries with no document number are removed at the end.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.utils

import com.pellavan.app.checkIn.presentation.travelDocuments.TravelDocumentsViewModel
import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo

fun TravelDocumentsViewModel.getListDocuments(): List<TravelDocumentView> {
    // When personalDetail is null, the holder's entries are still added, just with null names and
    // birthdate.
    val personalDetail = this.fetchAccountInfoResponse?.accountInformation?.personalDetail
    val list = mutableListOf<TravelDocumentView>()

    // The holder's documents come first and keep the type given in the response; a null
    // travelDocuments list adds nothing here.
    getTravelDocumentsResponse.travelDocuments?.forEach {
        list.add(
            TravelDocumentView(
                countryCode = it.issueCountry,
                passengerFirstName = personalDetail?.name?.firstName,
                passengerLastName = personalDetail?.name?.lastName,
                passengerBirthdate = personalDetail?.birthdate?.date,
                documentNumber = it.documentNumber,
                expirationDate = it.expireDate,
                type = it.type
            )
        )
    }
    // Each companion adds entries in the order passport, visa, known traveler number, redress. For
    // example, a companion with a passport and a redress number gives two entries in that order,
    // and one with none of the four gives nothing.
    getCompanionsResponse?.companions?.forEach {
        it.getPassportAsTravelDocumentView()?.let { passportAsTravelDocumentView ->
            list.add(passportAsTravelDocumentView)
        }
        it.getVisaAsTravelDocumentView()?.let { visaAsTravelDocumentView ->
            list.add(visaAsTravelDocumentView)
        }
        it.getKtnAsTravelDocumentView()?.let { ktnTravelDocumentView ->
            list.add(ktnTravelDocumentView)
        }
        it.getRedressNumberAsTravelDocumentView()?.let { redressNumberTravelDocumentView ->
            list.add(redressNumberTravelDocumentView)
        }

    }

    // This filter covers both sources and drops null and empty numbers alike, so a companion whose
    // redressNumber is "" produces an entry above that is removed here.
    return list.filter { !it.documentNumber.isNullOrEmpty() }
}

private fun CompanionInfo.getPassportAsTravelDocumentView(): TravelDocumentView? {
    return passport?.let { passport ->
        TravelDocumentView(
            countryCode = passport.issueCountry,
            passengerFirstName = firstName,
            passengerLastName = lastName,
            passengerBirthdate = dateOfBirth,
            documentNumber = passport.documentNumber,
            expirationDate = passport.expireDate,
            type = TravelDocumentsType.PASSPORT
        )
    }
}

private fun CompanionInfo.getVisaAsTravelDocumentView(): TravelDocumentView? {
    return visa?.let { visa ->
        TravelDocumentView(
            countryCode = visa.issueCountry,
            passengerFirstName = firstName,
            passengerLastName = lastName,
            passengerBirthdate = dateOfBirth,
            documentNumber = visa.documentNumber,
            expirationDate = visa.expireDate,
            type = TravelDocumentsType.VISA
        )
    }
}

/**
 * A redress number has no issuing country or expiry, so both fields stay null, the same as for the
 * known traveler number below.
 */
private fun CompanionInfo.getRedressNumberAsTravelDocumentView(): TravelDocumentView? {
    return redressNumber?.let { redress ->
        TravelDocumentView(
            countryCode = null,
            passengerFirstName = firstName,
            passengerLastName = lastName,
            passengerBirthdate = dateOfBirth,
            documentNumber = redress,
            expirationDate = null,
            type = TravelDocumentsType.REDRESS
        )
    }
}

private fun CompanionInfo.getKtnAsTravelDocumentView(): TravelDocumentView? {
    return knownTravelerNumber?.let { knownTravelerNumber ->
        TravelDocumentView(
            countryCode = null,
            passengerFirstName = firstName,
            passengerLastName = lastName,
            passengerBirthdate = dateOfBirth,
            documentNumber = knownTravelerNumber,
            expirationDate = null,
            type = TravelDocumentsType.KNOWN_TRAVELER_NUMBER
        )
    }
}
