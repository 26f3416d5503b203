/*
 * Starts a booking payment from the fragment, routes the process-payment result by the selected
 * payment method, and polls the check-status call while the payment is still processing.
 * processPayment hands off to the view model, and handlePaymentProcessDone then decides, per
 * method, whether to refresh the basket, notify Uplift or open a Rappi redirect before
 * manageResult maps the status to success analytics, failure navigation or a snackbar.
 * mangeDoneCheckStatus and retryCheckStatus form a polling loop that shares the fragment's
 * retryCount and limitHasBeenReached fields.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils.payment

import androidx.lifecycle.lifecycleScope
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.bookingPayment.presentation.analytics.BookingPaymentAnalytics
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.isSplitPayment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.card.getCvv
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.rappi.openRappiPayment
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.enums.PaymentLoaderStatusType
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Upper bound compared against retryCount in retryCheckStatus.
 */
private const val GENERIC_RETRY_COUNT = 5

/**
 * Wait between two check-status polls.
 */
private const val GENERIC_SLEEP_DURATION_IN_MS = 1000L

fun BookingPaymentFragment.processPayment() {
    // The CVV is stored on the view model before executing, because executePayment itself only
    // receives the co-brand flag.
    bookingPaymentViewModel.cvv = getCvv()
    bookingPaymentViewModel.executePayment(
        sharedViewModel.areCoBrandBenefitsAdded
    )
}

fun BookingPaymentFragment.handlePaymentProcessDone(response: ProcessPaymentResponse) {
    when (bookingPaymentViewModel.currentPaymentMethodType) {
        PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD,
        PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD,
        PaymentMethodsType.VIVA_CASH,
        PaymentMethodsType.DOTERS,
        PaymentMethodsType.EXTERNAL_PAYMENT,
        PaymentMethodsType.VOUCHER -> {
            // Any non-successful status reloads the basket before the result is shown.
            if (response.status != ProcessPaymentStatusType.SUCCESSFUL)
                bookingPaymentViewModel.refreshBasket()
            manageResult(response)
        }

        PaymentMethodsType.UPLIFT -> {
            // The PNR goes to Uplift whenever the response has one, regardless of the payment
            // status.
            response.travel.pnr?.let { pnr ->
                upliftViewModel.sendConfirmationPnr(pnr)
            }

            if (response.status != ProcessPaymentStatusType.SUCCESSFUL) {
                bookingPaymentViewModel.refreshBasket()
                statusButtonPay = true
            }

            manageResult(response)
        }

        PaymentMethodsType.RAPPI -> {
            // For Rappi the basket is refreshed and its id and last name saved on every status; a
            // null last name is saved as an empty string.
            bookingPaymentViewModel.refreshBasket()
            bookingPaymentViewModel.saveCurrentBasketId()
            bookingPaymentViewModel.saveTravelLastName(response.travel.lastName ?: "")
            // Pending customer action opens the redirect instead of showing a result; with a null
            // redirectUrl nothing further happens.
            if (response.status == ProcessPaymentStatusType.PENDING_CUSTOMER_ACTION) {
                response.redirectUrl?.let { openRappiPayment(it) }
            } else {
                manageResult(response)
            }
        }

        else -> {}
    }
}

/**
 * Statuses other than SUCCESSFUL and UNSUCCESSFUL, for example PROCESSING, only show a snackbar
 * with the raw status and rejection reason.
 */
private fun BookingPaymentFragment.manageResult(response: ProcessPaymentResponse) =
    when (response.status) {
        ProcessPaymentStatusType.SUCCESSFUL -> successfulPayment()
        ProcessPaymentStatusType.UNSUCCESSFUL -> unsuccessfulPayment(response)
        else -> showSnackbar("${response.status} ${response.rejectionReason}")
    }

private fun BookingPaymentFragment.successfulPayment() {
    if (sharedViewModel.areCoBrandBenefitsAdded) {
        BookingPaymentAnalytics.sendCoBrandConfirmedPurchaseAnalytic(
            bookingPaymentViewModel,
            sharedViewModel.isCoBrandVivaPlus
        )
    }

    BookingPaymentAnalytics.sendPurchaseAnalytics(
        bookingPaymentViewModel,
        sharedViewModel.currentPaymentMethodSelected.value as PaymentMethodsType,
        sharedViewModel.vivaCashData.amountToBeRedeemed,
        sharedViewModel.dotersData.amountToBeRedeemed
    )
    // The timer is cancelled before success is posted to the shared loader status.
    bookingPaymentViewModel.cancelTimer()
    sharedViewModel.paymentStatus.postValue(
        SingleEvent(
            PaymentLoaderStatusType.PAYMENT_SUCCESS_STATUS
        )
    )
}

private fun BookingPaymentFragment.unsuccessfulPayment(response: ProcessPaymentResponse) {
    // The flag is set before any branch, so it holds whichever screen follows.
    paymentWasUnsuccessful = true
    val pnr = response.travel.pnr

    // A split payment that already produced a PNR goes to My Trips, and this takes precedence over
    // the last-attempt modal.
    if (!pnr.isNullOrBlank() && sharedViewModel.isSplitPayment()) {
        navigateToMyTrips()
    } else if (response.warnings.isLastPaymentAttempt()) {
        navigateToLastAttemptModal()
    } else {
        sharedViewModel.paymentStatus.postValue(SingleEvent(PaymentLoaderStatusType.PAYMENT_ERROR_STATUS))
    }
}

fun BookingPaymentFragment.mangeDoneCheckStatus(checkStatusResponse: CheckStatusResponse) {
    // Once the limit flag is set, the response status is ignored and the flag is cleared after
    // navigating.
    if (limitHasBeenReached) {
        navigateToMyTrips()
        limitHasBeenReached = false
    } else {
        when (checkStatusResponse.status) {
            ProcessPaymentStatusType.SUCCESSFUL -> {
                sharedViewModel.paymentStatus.postValue(
                    SingleEvent(
                        PaymentLoaderStatusType.PAYMENT_SUCCESS_STATUS
                    )
                )
                ProgressWithBlocker.hideProgressDialog(this)
            }

            ProcessPaymentStatusType.PROCESSING -> {
                // The retry is scheduled before retryCount is increased, so retryCheckStatus sees
                // the count before this poll.
                retryCheckStatus()
                retryCount++
            }

            else -> bookingPaymentViewModel.refreshBasket()
        }
    }
}

// Polls the payment status again after a short delay until the retry limit is exceeded
private fun BookingPaymentFragment.retryCheckStatus() {
    // A count of 5 still launches another poll, while 6 sends the user to My Trips.
    if (retryCount <= GENERIC_RETRY_COUNT) {
        lifecycleScope.launch {
            delay(GENERIC_SLEEP_DURATION_IN_MS)
            bookingPaymentViewModel.checkStatusPaymentProcess()
        }
    } else {
        navigateToMyTrips()
    }
}
