/*
 * Extension functions on BaggagePerFeeFragment that finish a baggage purchase once the service
 * change has been sent. A positive total sends the user to the payment screen. Otherwise a
 * no-payment is processed for the basket, then the full booking is fetched before going back. Each
 * later step is started from the observer of the step before, so the order is fixed. The blocking
 * progress dialog is shown and hidden across these observers.
 */
package com.pellavan.app.baggage.presentation.baggagePerFee.utils

import androidx.lifecycle.lifecycleScope
import com.pellavan.app.baggage.presentation.baggagePerFee.BaggagePerFeeFragment
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.extension.roundTo
import com.pellavan.app.navigation.extension.back
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch

/**
 * Handles each status of the service change; this is the entry point of the chain.
 */
fun BaggagePerFeeFragment.performedPurchaseItems(
    status: Status<ChangeServicesFailure, ChangeServicesResponse>
) {
    // Hidden on every status so that only Loading leaves the dialog visible, and Failed or Done
    // always clear it.
    ProgressWithBlocker.hideProgressDialog(this)
    when (status) {
        is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
        is Status.Failed -> handleFailures(status.failure)
        is Status.Done -> {
            // A total of 12.5 opens the payment screen, while a total of 0.0 (or below) takes the
            // no-payment path instead.
            if (baggageSharedViewModel.totalAmount > 0.0) {
                navigateTo(
                    targetFragmentToNavigate = PaymentActivity::class.java
                )
                back()
            } else confirmChanges()
        }
    }
}

private fun BaggagePerFeeFragment.confirmChanges() {
    // Shown here and hidden by getProcessPayment on Failed or Done; its Loading branch leaves the
    // dialog up.
    ProgressWithBlocker.showProgressDialog(this)
    // The basket id falls back to an empty string, and the amount falls back to 0.0, when earlier
    // responses are missing.
    baggagePerFeeViewModel.processNoPaymentStatusAsLiveData(
        ProcessNoPaymentSimpleParams(
            basketId = baggagePerFeeViewModel.createBasketResponse?.basketId ?: "",
            paymentType = PaymentType.NO_PAYMENT,
            totalAmount = (baggagePerFeeViewModel.getBasketResponse?.data?.totalBalance?.amount
                ?: 0.0).roundTo(2)
        )
    ).observe(viewLifecycleOwner) { getProcessPayment(it) }
}

private fun BaggagePerFeeFragment.getProcessPayment(
    status: Status<ProcessPaymentFailure, ProcessPaymentResponse>
) {
    // Loading does nothing because confirmChanges already shows the dialog.
    when (status) {
        is Status.Loading -> {}
        is Status.Failed -> {
            ProgressWithBlocker.hideProgressDialog(this)
            handleFailures(status.failure)
        }
        is Status.Done -> {
            ProgressWithBlocker.hideProgressDialog(this)
            // Only SUCCESSFUL goes on to fetch the booking. Any other status stays on this screen
            // with a snackbar, and the else branch shows the status together with its rejection
            // reason.
            when (status.value.status) {
                ProcessPaymentStatusType.SUCCESSFUL -> executeBookingFull()
                ProcessPaymentStatusType.UNSUCCESSFUL -> lifecycleScope.launch {
                    showSnackbar("Try again")
                }
                else -> lifecycleScope.launch {
                    showSnackbar(
                        status.value.status.toString() + ", " + status.value.rejectionReason
                    )
                }
            }
        }
    }
}

private fun BaggagePerFeeFragment.executeBookingFull() {
    // The booking is looked up by the pnr and the last name of the first contact from the booking
    // found by basket id, each defaulting to empty.
    baggagePerFeeViewModel.getBookingFullAsLiveData(
        GetBookingFullParams(
            pnr = baggagePerFeeViewModel.getBookingByBasketIdResponse?.data?.pnr ?: "",
            lastName = baggagePerFeeViewModel.getBookingByBasketIdResponse?.data?.contacts?.firstOrNull()?.lastName ?: ""
        )
    ).observe(viewLifecycleOwner) { getBookingFullStatusObserver(it) }
}

private fun BaggagePerFeeFragment.getBookingFullStatusObserver(
    status: Status<GetBookingFullFailure, GetBookingFullResponse>,
) {
    // No progress dialog is shown or hidden here. back() runs only after the full booking has been
    // fetched.
    when (status) {
        is Status.Loading -> {}
        is Status.Failed -> handleFailures(status.failure)
        is Status.Done -> back()
    }
}
