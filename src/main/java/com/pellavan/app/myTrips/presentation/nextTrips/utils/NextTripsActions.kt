/*
 * Handles the actions on upcoming trips. A row action fetches the full booking again and routes
 * through navigateToAction. The complete-payment button creates a basket and opens
 * PaymentActivity. Failures from both flows go through handleFailuresNextTrips, which maps each
 * failure type to a message or a snackbar. When a boarding pass fetch fails offline, it opens the
 * boarding pass anyway. A status-change refresh adds the trip again, counting each refresh in the
 * fragment's attemptsRefresh against ATTEMPTS_AUTOMATICALLY_ADD_TRIP.
 */
package com.pellavan.app.myTrips.presentation.nextTrips.utils

import androidx.lifecycle.lifecycleScope
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.failureHandler.DefaultFailure
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.myTrips.presentation.model.AddTripModality
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsFragment
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch

/**
 * Called for taps on card buttons and also by manageLoadTripsDone when it replays an action passed
 * in the arguments.
 */
fun NextTripsFragment.onNextTripRowClick(trip: BookingWithJourney, action: NextActionBookingFull) {
    executeBookingFull(trip, action)
}

fun NextTripsFragment.didTapCompletePaymentButton(trip: BookingWithJourney) {
    with(trip.booking) {
        // The booking status is passed to the basket call along with the PNR, last name and
        // currency code.
        createBasketToPayment(pnr, lastName, currencyCode, status)
    }
}

/**
 * Adds the trip again to refresh it after its status has changed, while [NextTripsFragment.attemptsRefresh]
 * does not exceed [ATTEMPTS_AUTOMATICALLY_ADD_TRIP]; every refresh counts as one attempt.
 */
fun NextTripsFragment.onRefreshByChangeStatus(booking: BookingWithJourney) {
    // With the limit at 3, the check passes for counts 0, 1, 2 and 3, so at most four refreshes
    // run. Nothing shown here resets the counter.
    if (attemptsRefresh <= ATTEMPTS_AUTOMATICALLY_ADD_TRIP) {
        lifecycleScope.launch {
            addTripFromNextTrips.addTripWithObserver(booking.booking.pnr, booking.booking.lastName, AddTripModality.REFRESH)
            // The increment happens inside the coroutine after the add call, so the check above
            // sees the new count only once this coroutine gets past that call.
            attemptsRefresh++
        }
    }
}

// Private functions

private fun NextTripsFragment.createBasketToPayment(
    pnr: String,
    lastName: String,
    currencyCode: String?,
    bookingStatus: BookingFullStatusType
) {
    // Loading does nothing here, so no progress dialog appears during basket creation, unlike
    // executeBookingFull.
    nextTripsViewModel.createBasketToPendingPayment(
        pnr,
        lastName,
        currencyCode,
        bookingStatus
    ).observe(viewLifecycleOwner) {
        when (it) {
            is Status.Loading -> {}
            is Status.Failed -> {
                // No trip or action is passed, so the offline boarding-pass fallback in the
                // handler cannot apply to basket failures.
                handleFailuresNextTrips(it.failure)
            }
            is Status.Done -> {
                navigateTo(PaymentActivity::class.java)
            }
        }
    }
}

private fun NextTripsFragment.executeBookingFull(trip: BookingWithJourney, action: NextActionBookingFull) {
    // The booking is stored again; the check-in upsell is decided from the action.
    nextTripsViewModel.getBookingFullWithBundlesLiveData(
        GetBookingFullParams(
            pnr = trip.booking.pnr,
            lastName = trip.booking.lastName,
            shouldStoreResponse = true
        ),
        action
    ).observe(viewLifecycleOwner) {

        // Same pattern as the trip list: hide on every status, show again only for Loading.
        ProgressWithBlocker.hideProgressDialog(this)
        when (it) {
            is Status.Loading -> {
                ProgressWithBlocker.showProgressDialog(this)
            }
            is Status.Failed -> {
                // The trip and action are passed so that a boarding pass can still open when the
                // fetch fails for lack of connection.
                handleFailuresNextTrips(it.failure, trip, action)
            }
            is Status.Done -> navigateToAction(action, trip, it.value.requiredUpsell)
        }

    }
}

/**
 * Branches are tested in order and the first match wins. Failures not listed fall back to a
 * snackbar with the failure's simple name.
 */
private fun NextTripsFragment.handleFailuresNextTrips(
    failure: Failure,
    trip: BookingWithJourney? = null,
    action: NextActionBookingFull? = null
) {
    when (failure) {
        is GetBookingFullFailure.NetworkConnectionFailure -> {
            // Offline with BOARDING_PASS, the app opens the boarding pass flow instead of showing
            // an error, and does nothing if trip is null. Every other action gets the connection
            // error message.
            if (action == NextActionBookingFull.BOARDING_PASS) {
                if (trip != null) {
                    navigateToBoardingPass(trip)
                }
            } else {
                executeMessage("CONNECTION_ERROR")
            }
        }
        is NetworkFailure -> executeMessage("CONNECTION_ERROR")
        is GetBookingFullFailure.ServerFailure -> executeMessage(failure.message)
        is CreateBasketFailure.ServerFailure -> executeMessage(failure.message)
        is DefaultFailure -> showSnackbar(failure.message)
        else -> showSnackbar(failure.getSimpleName())
    }
}

/**
 * Compared with <= in onRefreshByChangeStatus, so it allows one more refresh than its value.
 */
private const val ATTEMPTS_AUTOMATICALLY_ADD_TRIP = 3
