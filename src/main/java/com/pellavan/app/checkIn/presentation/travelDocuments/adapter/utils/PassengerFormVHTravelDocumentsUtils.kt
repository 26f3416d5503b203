/*
 * Fills, selects and clears the passport, visa, known traveler number and redress fields of a
 * passenger form. A picked document is first written into the passenger's dataToPatch, and a
 * selected-from-carousel flag is set where one exists; the matching initData function then copies
 * that state into the form views, so the views follow dataToPatch rather than the other way round.
 * Clearing follows the same order with an empty value. Document types other than these four fall
 * through every when without effect.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils

import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.PassengerFormViewHolder
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelDocument

internal fun PassengerFormViewHolder.onDocumentClicked(
    data: PassengerView,
    clearFocus: () -> Unit,
    document: TravelDocumentView,
) {
    clearFocus()
    selectDocument(data, document)
    autofillDocument(data, document)
}

private fun selectDocument(data: PassengerView, document: TravelDocumentView) {
    when (document.type) {
        TravelDocumentsType.PASSPORT -> {
            // The passport keeps the number, country code and expiry date of the picked document;
            // the third argument stays null.
            val selectedDocument = document.run {
                TravelDocument(
                    documentNumber,
                    countryCode,
                    null,
                    expirationDate
                )
            }
            // If dataToPatch is null the document is dropped, but the flag below is still set.
            data.dataToPatch?.passport = selectedDocument
            data.passportSelectedFromCarousel = true
        }
        TravelDocumentsType.VISA -> {
            // A visa carries no country here, so both middle arguments are null.
            val selectedDocument = document.run {
                TravelDocument(
                    documentNumber,
                    null,
                    null,
                    expirationDate
                )
            }
            data.dataToPatch?.visa = selectedDocument
            data.visaSelectedFromCarousel = true
        }
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> {
            data.dataToPatch?.knownTravelerNumber = document.documentNumber
        }
        TravelDocumentsType.REDRESS -> {
            data.dataToPatch?.redressNumber = document.documentNumber
        }
        else -> {}
    }
}

private fun PassengerFormViewHolder.autofillDocument(
    data: PassengerView,
    document: TravelDocumentView
) {
    when (document.type) {
        TravelDocumentsType.PASSPORT -> {
            data.run { initDataPassport(data) }
        }
        TravelDocumentsType.VISA -> {
            data.run { initDataVisa(data) }
        }
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> {
            data.run { initDataKtn(data) }
        }
        TravelDocumentsType.REDRESS -> {
            data.run { initDataRedress(data) }
        }
        else -> {}
    }
}

internal fun PassengerFormViewHolder.initDataVisa(data: PassengerView) {
    binding.itemPassengerFormIVisa.apply {
        // Without a visa in dataToPatch the function returns before touching any view, so the
        // fields keep whatever they showed before.
        val visa = data.dataToPatch?.visa ?: return
        passengerFormVisaCfvVisaNumber.apply {
            value = visa.documentNumber ?: ""
            // The field is editable only when the data is neither original nor picked from the
            // carousel. For example, isOriginalVisaData false and visaSelectedFromCarousel true
            // gives true && false, so the field is locked.
            editable = data.isOriginalVisaData.not() && data.visaSelectedFromCarousel.not()
        }
        passengerFormVisaCdpvVisaExpiration.apply {
            dateFormat = dateFormatShort
            value = formatExpireDate(visa.expireDate) ?: ""
            editable = data.isOriginalVisaData.not() && data.visaSelectedFromCarousel.not()
            minDate = lastArrivalDate
            maxDate = maxExpirationDate
        }
    }
}

internal fun PassengerFormViewHolder.initDataPassport(data: PassengerView) {
    binding.itemPassengerFormIPassport.apply {
        val passport = data.dataToPatch?.passport ?: return
        passengerFormPassportDataCfsvPassportCountry.apply {
            // issueCountry is compared with the country codes and shown as that country's name; a
            // code with no match in countries leaves the field empty.
            val passportCountry = countries
                .firstOrNull { it.code == passport.issueCountry }?.name
            value = passportCountry ?: ""
            // The autocomplete offers every country by name, the same form in which the value
            // above is shown.
            initAutocompleteList(countries.map { it.name })
            editable = data.isOriginalPassportData.not() && data.passportSelectedFromCarousel.not()
        }
        passengerFormPassportDataCfvPassportNumber.apply {
            value = passport.documentNumber ?: ""
            editable = data.isOriginalPassportData.not() && data.passportSelectedFromCarousel.not()
        }
        passengerFormPassportDataCdpvPassportExpirationDate.apply {
            dateFormat = dateFormatShort
            value = formatExpireDate(passport.expireDate) ?: ""
            editable = data.isOriginalPassportData.not() && data.passportSelectedFromCarousel.not()
            minDate = lastArrivalDate
            maxDate = maxExpirationDate
        }
    }
}

internal fun PassengerFormViewHolder.initDataKtn(data: PassengerView) {
    binding.itemPassengerFormCfvKnowTravelerNumber.apply {
        value = data.dataToPatch?.knownTravelerNumber ?: ""
        // Known traveler and redress numbers have no carousel flag, so only the original-data flag
        // decides whether the field can be edited.
        editable = data.isOriginalKtn.not()
    }
}

internal fun PassengerFormViewHolder.initDataRedress(data: PassengerView) {
    binding.itemPassengerFormCfvRedressNumber.apply {
        value = data.dataToPatch?.redressNumber ?: ""
        editable = data.isOriginalRedress.not()
    }
}

internal fun PassengerFormViewHolder.clearTravelDocuments(
    data: PassengerView,
    clearFocus: () -> Unit,
    documentType: TravelDocumentsType
) {
    clearFocus()
    when (documentType) {
        TravelDocumentsType.PASSPORT -> {
            // An empty TravelDocument is stored instead of null, so initDataPassport does not
            // return early and rewrites the fields from it. Resetting the flag makes them editable
            // again unless the passport is original data.
            data.dataToPatch?.passport = TravelDocument()
            data.passportSelectedFromCarousel = false
            initDataPassport(data)
        }
        TravelDocumentsType.VISA -> {
            data.dataToPatch?.visa = TravelDocument()
            data.visaSelectedFromCarousel = false
            initDataVisa(data)
        }
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> {
            // Null is enough here, unlike for the passport and visa, because initDataKtn shows a
            // null number as an empty field.
            data.dataToPatch?.knownTravelerNumber = null
            initDataKtn(data)
        }
        TravelDocumentsType.REDRESS -> {
            data.dataToPatch?.redressNumber = null
            initDataRedress(data)
        }
        else -> {}
    }
}
