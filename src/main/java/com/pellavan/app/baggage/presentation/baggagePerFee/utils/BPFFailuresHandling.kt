/*
 * Turns a failure from the baggage-per-fee screen's use cases into a UI reaction. Network and
 * server failures pass a text to the view model, whose returned message is shown in a snackbar.
 * Invalid-parameter and passive-basket failures open the expired-session modal, which can navigate
 * to flight results or the booker. An empty service change shows a fixed copy, and any other
 * failure shows its own string form.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee.utils

import com.pellavan.app.baggage.presentation.baggagePerFee.BaggagePerFeeFragment
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.featurePool.components.modal.showExpiredSessionModal
import com.pellavan.app.navigation.extension.navigateToBooker
import com.pellavan.app.navigation.extension.navigateToFlightResults
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import dev.bralevik.libs.core.domain.Failure

/**
 * Runs on the fragment so that it can reach its copies, its view model and its navigation helpers.
 */
internal fun BaggagePerFeeFragment.handleFailures(failure: Failure) {
    // Bare names without "is" are matched by equality, not by type, so only those exact values
    // reach the session modal. Unmatched failures fall through to the inner when.
    when (failure) {
        is NetworkFailure -> executeMessage(failure.tagMessage)
        // Session-related failures: offer to restart the search or go back to the booker
        is GetBasketFailure.BasketPassiveFailure,
        GetBasketFailure.InvalidParameters,
        GetAvailableServicesFailure.InvalidParameters,
        GetBookingByBasketIdFailure.InvalidParameters ->
            showExpiredSessionModal(copies,
                { this.navigateToFlightResults() }, { navigateToBooker() })
        else -> when (failure) {
            is ChangeServicesFailure.EmptyParams -> showSnackbar(copies.setCopyByTag("APP_LABEL_WITHOUT-SELECTION"))
            is GetBasketFailure.ServerFailure -> executeMessage(failure.message)
            is GetAvailableServicesFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingByBasketIdFailure.ServerFailure -> executeMessage(failure.message)
            is UpdateBasketFailure.ServerFailure -> executeMessage(failure.message)
            is ProcessPaymentFailure.ServerFailure -> executeMessage(failure.message)
            is GetBookingFullFailure.ServerFailure -> executeMessage(failure.message)
            is ChangeServicesFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(failure.toString())
        }
    }
}

/**
 * Each call adds a new observer tied to the view lifecycle owner, and every message it delivers is
 * shown as a snackbar.
 */
private fun BaggagePerFeeFragment.executeMessage(tag: String) =
    baggagePerFeeViewModel.getMessage(tag).observe(viewLifecycleOwner) { message ->
        showSnackbar(message)
    }
