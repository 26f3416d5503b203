package com.pellavan.app.myTrips.presentation.nextTrips.utils

import android.os.Bundle
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.myTrips.presentation.model.AddTripModality
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

private const val PNR_LENGTH = 6
private const val ARG_PNR = "pnr"
private const val ARG_LAST_NAME = "lastName"
private const val ARG_ACTION = "action"

/**
 * Adds a trip from the next trips page: the inline form (record locator and last name), the
 * /addTrip link's arguments, or the same trip again to refresh it after its status changed. A trip
 * added by hand or by link opens its details; a trip already in the account (or no session) too.
 * Home's card names its action as well (check-in, boarding pass, TUA): it is taken once the trips are loaded.
 */
class AddTripFromNextTrips(private val fragment: NextTripsFragment) {

    /** The record locator and action home's card asked for, until the loaded trips take it (a failed link drops it). */
    var actionFromArguments: Pair<String, NextActionBookingFull>? = null

    fun addTripManual() = with(fragment.binding) {
        val pnr = nextTripsFragmentEtReservationCode.text?.toString().orEmpty().trim().uppercase()
        val lastName = nextTripsFragmentEtLastName.text?.toString().orEmpty().trim()
        if (pnr.length != PNR_LENGTH || lastName.isBlank()) {
            fragment.executeMessage(NextTripsFragment.INVALID_BOOKING_PARAMS)
            return@with
        }
        addTripWithObserver(pnr, lastName, AddTripModality.MANUAL)
    }

    /**
     * The /openTrip and /addTrip links' record locator and last name (the dashboard hands the link's
     * query parameters to the tab, and the tab to this page); false when the arguments name no trip.
     */
    fun addTripFromArguments(arguments: Bundle?): Boolean {
        val pnr = arguments?.getString(ARG_PNR)?.takeIf { it.isNotBlank() } ?: return false
        val lastName = arguments.getString(ARG_LAST_NAME)?.takeIf { it.isNotBlank() } ?: return false
        actionFromArguments = arguments.getString(ARG_ACTION)?.let { name -> NextActionBookingFull.values().firstOrNull { it.name == name } }
            ?.takeIf { it in listOf(NextActionBookingFull.CHECK_IN, NextActionBookingFull.BOARDING_PASS, NextActionBookingFull.TUA) }?.let { pnr to it }
        arguments.remove(ARG_PNR)
        arguments.remove(ARG_LAST_NAME)
        arguments.remove(ARG_ACTION)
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
        if (modality != AddTripModality.REFRESH && actionFromArguments == null) fragment.navigateToTripDetails()
    }

    private fun onFailure(failure: Failure, modality: AddTripModality) {
        when (failure) {
            is AddTripFailure.TripAlreadyExist, is AddTripFailure.AccountUnauthorized -> return onAdded(modality)
            is NetworkFailure, is GetBookingFullFailure.NetworkConnectionFailure, is AddTripFailure.NetworkConnectionFailure ->
                fragment.executeMessage(NextTripsFragment.CONNECTION_ERROR)
            is GetBookingFullFailure.ServerFailure -> fragment.executeMessage(failure.message.ifBlank { NextTripsFragment.INVALID_BOOKING_PARAMS })
            is AddTripFailure.ServerFailure -> fragment.executeMessage(failure.message.ifBlank { NextTripsFragment.INVALID_BOOKING_PARAMS })
            else -> fragment.executeMessage(NextTripsFragment.INVALID_BOOKING_PARAMS)
        }
        // A failed link drops its action and leaves the page unloaded (the fragment skipped its own load): it lists the trips it holds.
        if (modality == AddTripModality.DEEP_LINK) { actionFromArguments = null; fragment.loadTrips() }
    }
}
