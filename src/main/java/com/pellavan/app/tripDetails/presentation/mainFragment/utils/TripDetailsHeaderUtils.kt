/*
 * Fills the trip-details header from the view model's full booking response: destination, booking
 * code, passenger count, date range, payment status and a destination image. It then wires
 * long-press copy on the booking code. Partner record code and folio rows are filled only when a
 * journey is operated by a partner. These helpers read the booking data held by the view model, so
 * they should run once that response is loaded.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.utils

import com.pellavan.app.androidExtensions.copyTextToClipboard
import com.pellavan.app.androidExtensions.date.rangeDateWithoutPassengerCountToStringFormat
import com.pellavan.app.androidExtensions.getRandomPositionImage
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsFragment

import java.util.Date

fun TripDetailsFragment.setUpHeader() {
    val bookingData = tripDetailsViewModel.getBookingFullResponse?.data
    val passengersCount = bookingData?.passengers?.size ?: 0
    val departureJourney = bookingData?.journeys?.firstOrNull()
    val returnJourney = bookingData?.journeys?.lastOrNull()
    val folio = bookingData?.pnr
    // True only when the list has exactly one journey. A null list or two or more journeys give
    // false, so the end date is then taken from the last journey.
    val isRoundTrip = bookingData?.journeys?.size == 1

    binding.apply {
        fragmentTripDetailsMainToolbar.setNavigationOnBackPressed(this@setUpHeader)
        fragmentTripDetailsTvFolioCenter.text = folio

        tripDetailHeader.apply {
            // Falls back to the destination's station code when no content short name is
            // available.
            headerTripDetailsTvCityName.text = departureJourney?.destination?.contentfulStation?.shortName
                ?: departureJourney?.destination?.code
            headerTripDetailsTvFlightId.text = folio
            headerTripDetailsTvNumberPassengers.text = passengersCount.toString()
            // With a single journey only the start date is shown
            headerTripDetailsTvDate.text = rangeDateWithoutPassengerCountToStringFormat(
                requireContext(),
                departureJourney?.departureDate?.scheduled?.toDateFormat("yyyy-MM-dd") ?: Date(),
                if (!isRoundTrip) {
                    // With missing data both dates fall back to the current Date(). For example, a
                    // null booking makes isRoundTrip false and leaves returnJourney null.
                    returnJourney?.departureDate?.scheduled?.toDateFormat("yyyy-MM-dd") ?: Date()
                } else {
                    null
                }
            )
            headerTripDetailsTvFlightStatus.text = setCopyByTag(
                copies,
                "BOOKER_TAG_AWAITING-PAYMENT"
            )
            // The "awaiting payment" tag text is always set, but it only shows when the view model
            // reports a pending payment.
            headerTripDetailsTvFlightStatus.isVisible(tripDetailsViewModel.isPendingPayment)
            // Picks a random gallery image. If the gallery is absent or getOrNull finds no entry
            // at the chosen index, the default destination image is used.
            setStationUrlImage(
                departureJourney?.destination?.contentfulStation?.galleryUrls
                    ?.let { it.getOrNull(it.getRandomPositionImage()) }
                    ?: tripDetailsViewModel.getImageUrlById("APP-DEFAULT-IMG-CARRIER-DESTINATIONS")
            )
        }
        // The copy listeners are attached only when a booking code exists, because setUpCopyPnr
        // needs a non-null string.
        if (folio != null) setUpCopyPnr(folio)
        setUpPartnerData()
    }
}

private fun TripDetailsFragment.setUpPartnerData() {
    if (tripDetailsViewModel.isAnyBookingJourneyOperatedByPartner()) {
        setUpPartnerPnr()
        setUpPartnerFolio()
    }
}

private fun TripDetailsFragment.setUpPartnerPnr() = with(binding.tripDetailHeader) {
    // Uses the first record code whose booking system code passes isPartnerCode(). A null here
    // means the row shows the pending copy instead.
    val partnerPnrCode = tripDetailsViewModel.getBookingFullResponse?.data?.recordCodes
        ?.firstOrNull { it.bookingSystemCode.isPartnerCode() }
        ?.recordCode
    val carrierCode = setCopyByTag(
        copies,
        tripDetailsViewModel.operatingCarrier?.general?.name?.text.orEmpty()
    )
    // The "%%carrier%%" placeholder in the label is replaced with the operating carrier's name,
    // which is itself resolved through the copies by tag.
    val partnerPnr = setCopyByTag(copies, "BOOKER_LABEL_RESERVATION-CODE-CARRIER")
        .replace("%%carrier%%", carrierCode)
    val pendingPnr = setCopyByTag(copies, "GLOBAL_TAG_PENDING")
    val errorPnrCopy = setCopyByTag(copies, "APP_ERROR_CARRIER-CODE-COPIED")
        .replace("%%carrier%%", partnerPnrCode.orEmpty())

    setUpPartnerAlert(partnerPnrCode)
    headerTripDetailsTvPartnerPnr.apply {
        if (partnerPnrCode != null) {
            // Long-press copying is offered only when a partner code exists. The snackbar shows
            // the copy text with its placeholder filled by that code.
            binding.tripDetailHeader.headerTripDetailsTvPartnerPnr.setOnLongClickListener {
                copyTextToClipboard(partnerPnrCode)
                showSnackbar(errorPnrCopy)
                true
            }
            setPartnerPnr("$partnerPnr $partnerPnrCode")
        } else {
            setPartnerPnr("$partnerPnr $pendingPnr")
        }
    }
}

private fun TripDetailsFragment.setUpPartnerFolio() = with(binding.tripDetailHeader) {
    // The partner folio row shows the booking's bookingId, or the pending copy when bookingId is
    // null.
    val partnerFolio = tripDetailsViewModel.getBookingFullResponse?.data?.bookingId
    val errorPnrCopy = setCopyByTag(copies, "APP_ERROR_FOLIO-COPIED")
    val partnerFolioLabel = setCopyByTag(
        copies,
        "BOOKER_LABEL_FOLIO"
    )
    val pendingPnr = setCopyByTag(copies, "GLOBAL_TAG_PENDING")
    headerTripDetailsTvPartnerFolio.apply {
        if (partnerFolio != null) {
            binding.tripDetailHeader.headerTripDetailsTvPartnerFolio.setOnLongClickListener {
                copyTextToClipboard(partnerFolio)
                showSnackbar(errorPnrCopy)
                true
            }
            setPartnerFolio("$partnerFolioLabel $partnerFolio")
        } else {
            setPartnerFolio("$partnerFolioLabel $pendingPnr")
        }
    }
}

/**
 * The same booking code and "copied" snackbar are attached to both the toolbar folio and the
 * header flight id views.
 */
private fun TripDetailsFragment.setUpCopyPnr(pnr: String) {
    val copiedCopy = setCopyByTag(copies, "APP_LABEL_COPIED-CLIPBOARD")
    binding.fragmentTripDetailsTvFolioCenter.setOnLongClickListener {
        copyTextToClipboard(pnr)
        showSnackbar(copiedCopy)
        true
    }
    binding.tripDetailHeader.headerTripDetailsTvFlightId.setOnLongClickListener {
        copyTextToClipboard(pnr)
        showSnackbar(copiedCopy)
        true
    }
}
