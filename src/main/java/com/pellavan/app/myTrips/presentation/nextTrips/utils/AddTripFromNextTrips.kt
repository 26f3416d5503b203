package com.pellavan.app.myTrips.presentation.nextTrips.utils

import android.os.Bundle
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.myTrips.presentation.model.AddTripModality
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

private const val PNR_LENGTH = 6

/**
 * Adds a trip from the next trips page: the inline form (record locator and last name), the
 * /addTrip link's arguments, or the same trip again to refresh it after its status changed. A trip
 * added by hand or by link opens its details; a trip already in the account (or no session) too.
 */
class AddTripFromNextTrips(private val fragment: NextTripsFragment) {

    fun addTripManual() = with(fragment.binding) {
        val pnr = nextTripsFragmentEtReservationCode.text?.toString().orEmpty().trim().uppercase()
        val lastName = nextTripsFragmentEtLastName.text?.toString().orEmpty().trim()
        if (pnr.length != PNR_LENGTH || lastName.isBlank()) {
            fragment.executeMessage(NextTripsFragment.INVALID_BOOKING_PARAMS)
            return@with
        }
        addTripWithObserver(pnr, lastName, AddTripModality.MANUAL)
    }

    /** The deep link's PARAMETERS map (pnr, lastName); false when the arguments name no trip. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun addTripFromArguments(arguments: Bundle?): Boolean {
        val parameters = arguments?.get("PARAMETERS") as? Map<String, Any?> ?: return false
        val pnr = parameters["pnr"] as? String ?: return false
        val lastName = parameters["lastName"] as? String ?: return false
        arguments.remove("PARAMETERS")
        addTripWithObserver(pnr, lastName, AddTripModality.DEEP_LINK)
        return true
    }

    fun addTripWithObserver(pnr: String, lastName: String, modality: AddTripModality) {
        fragment.nextTripsViewModel.addTripWithBooking(pnr, lastName).observe(fragment.viewLifecycleOwner) { status ->
            ProgressWithBlocker.hideProgressDialog(fragment)
            when (status) {
                is Status.Loading -> if (modality != AddTripModality.REFRESH) ProgressWithBlocker.showProgressDialog(fragment)
                is Status.Done -> onAdded(modality)
                is Status.Failed -> onFailure(status.failure, modality)
            }
        }
    }

    private fun onAdded(modality: AddTripModality) {
        fragment.loadTrips()
        if (modality != AddTripModality.REFRESH) fragment.navigateToTripDetails()
    }

    private fun onFailure(failure: Failure, modality: AddTripModality) {
        when (failure) {
            is AddTripFailure.TripAlreadyExist, is AddTripFailure.AccountUnauthorized -> onAdded(modality)
            is NetworkFailure, is GetBookingFullFailure.NetworkConnectionFailure, is AddTripFailure.NetworkConnectionFailure ->
                fragment.executeMessage(NextTripsFragment.CONNECTION_ERROR)
            is GetBookingFullFailure.ServerFailure -> fragment.executeMessage(failure.message.ifBlank { NextTripsFragment.INVALID_BOOKING_PARAMS })
            is AddTripFailure.ServerFailure -> fragment.executeMessage(failure.message.ifBlank { NextTripsFragment.INVALID_BOOKING_PARAMS })
            else -> fragment.executeMessage(NextTripsFragment.INVALID_BOOKING_PARAMS)
        }
    }
}
