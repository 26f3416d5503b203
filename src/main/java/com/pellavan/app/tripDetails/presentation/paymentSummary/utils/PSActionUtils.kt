/*
 * Wires the pay-now button of the payment summary screen to one combined create-basket and
 * load-booking request and reacts to the statuses it emits. The booking response held by the view
 * model supplies both sets of parameters, and the stored currency and language preferences fill
 * gaps. A loading status disables the button and a done status opens the payment activity. A
 * failure either becomes a message tag, which a second LiveData resolves into snackbar text, or
 * shows the failure's own text.
 */
package com.pellavan.app.tripDetails.presentation.paymentSummary.utils

import android.view.View
import androidx.lifecycle.Observer
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingFailure
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.tripDetails.presentation.paymentSummary.PaymentSummaryFragment
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal fun PaymentSummaryFragment.setUpAction() {
    binding.paymentSummaryFragmentBtnPayNow.setOnClickListener {
        // The clicked view is passed on so the status observer can toggle its enabled state.
        executeBasketWithLoadBooking(it)
    }
}

private fun PaymentSummaryFragment.executeBasketWithLoadBooking(view: View) {
    // Each click calls the view model again and attaches another observer bound to
    // viewLifecycleOwner, so observation ends when the fragment's view is destroyed.
    paymentSummaryViewModel.createBasketWithLoadAsLiveData(
        getCreateBasketParams(),
        getLoadBookingParams()
    )
        .observe(viewLifecycleOwner, fetchBasketWithLoadBooking(view))
}

/**
 * The booking's own currency code wins; the stored preference is used only when the response, its
 * data or its currency is null.
 */
private fun PaymentSummaryFragment.getCreateBasketParams(): CreateBasketParams =
    CreateBasketParams(
        currencyCode = paymentSummaryViewModel.getBookingFullResponse?.data?.currency?.code
            ?: paymentSummaryViewModel.sharedPreferencesManager.getCurrency(),
        language = paymentSummaryViewModel.sharedPreferencesManager.getLanguage()
    )

/**
 * When no booking response is loaded, pnr and lastName both default to an empty string.
 */
private fun PaymentSummaryFragment.getLoadBookingParams(): LoadBookingParams =
    LoadBookingParams(
        basketId = null,
        pnr = paymentSummaryViewModel.getBookingFullResponse?.data?.pnr ?: "",
        // Last name falls back to the first passenger, then to the first contact
        lastName = paymentSummaryViewModel.getBookingFullResponse?.let {
            // Only the top-level last name is rejected when blank; passenger and contact names are
            // only checked for null, so a blank passenger last name is still returned ahead of a
            // contact's.
            when {
                it.lastName.isNullOrBlank().not() -> it.lastName.toString()
                it.data?.passengers?.firstOrNull()?.lastName != null -> it.data?.passengers?.firstOrNull()?.lastName.toString()
                it.data?.contacts?.firstOrNull()?.lastName != null -> it.data?.contacts?.firstOrNull()?.lastName.toString()
                else -> ""
            }
        } ?: "",
        flowType = paymentSummaryViewModel.getBookingFullResponse?.data?.status
            .takeIf { it == BookingFullStatusType.ON_HOLD }
            ?.run {
                // Only an ON_HOLD status selects BOOKING; any other status, a null status or a
                // missing response falls through the elvis to MANAGE.
                FlowType.BOOKING
            } ?: run {
            FlowType.MANAGE
        }
    )

private fun PaymentSummaryFragment.fetchBasketWithLoadBooking(view: View) =
    Observer<Status<Failure, String>> {
        // The button is re-enabled on every emission first, so only Loading leaves it disabled,
        // while Failed, Done and other statuses restore it.
        view.isEnabled = true
        when (it) {
            is Status.Loading -> {
                view.isEnabled = false
            }

            is Status.Failed -> {
                handleFailuresTripDetails(it.failure)
            }

            is Status.Done -> {
                navigateTo(PaymentActivity::class.java)
            }

            else -> {}
        }
    }

private fun PaymentSummaryFragment.handleFailuresTripDetails(failure: Failure) {
    // Both network failures share one tag, server failures use their own message as the lookup
    // tag, and any other failure shows its toString directly.
    when (failure) {
        is CreateBasketFailure.NetworkConnectionFailure -> {
            executeMessage("CONNECTION_ERROR")
        }

        is LoadBookingFailure.NetworkConnectionFailure -> {
            executeMessage("CONNECTION_ERROR")
        }

        is CreateBasketFailure.ServerFailure -> {
            executeMessage(failure.message)
        }

        is LoadBookingFailure.ServerFailure -> {
            executeMessage(failure.message)
        }

        else -> {
            showSnackbar(failure.toString())
        }
    }
}

/**
 * Every call attaches a new observer for the tag, and its result is shown once it arrives.
 */
private fun PaymentSummaryFragment.executeMessage(tag: String) {
    paymentSummaryViewModel.getMessagesAsLiveData(
        tag
    )
        .observe(viewLifecycleOwner, getMessages(tag))
}

private fun PaymentSummaryFragment.getMessages(
    tag: String
) = Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
    // Loading is ignored; a failed lookup shows the failure text, and a successful one shows the
    // message matched by tag from the returned list.
    when (it) {
        is Status.Loading -> {

        }

        is Status.Failed -> {
            showSnackbar(it.failure.toString())
        }

        is Status.Done -> {
            showSnackbar(it.value.messages.setMessageByTag(tag))
        }

        else -> {}
    }
}
