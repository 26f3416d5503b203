/*
 * Sends the option selected in the adapter to the view model's addService and handles the returned
 * status stream for as long as the fragment's view lifecycle lasts. For each status, the blocking
 * progress dialog is hidden first. Loading then shows the dialog again. Failed is passed to the
 * error handling. Done posts a finished event to the shared view model and closes the dialog.
 * Failures from the basket and service-change families become a message: server failures show
 * their own message, connection failures show a fixed key, and any other failure shows its
 * toString.
 */
package com.pellavan.app.bookingPayment.presentation.carbonOffset.utils

import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.bookingPayment.presentation.carbonOffset.CarbonOffsetFragment
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal fun CarbonOffsetFragment.addCarbonOffsetService() {
    // When there is no adapter or nothing is selected, an empty value is sent instead of null.
    viewModel.addService(
        carbonOffsetAdapter?.optionSelected.orEmpty()
    ).observe(viewLifecycleOwner) { status ->
        addCarbonOffsetServiceObserver(status)
    }
}

private fun CarbonOffsetFragment.addCarbonOffsetServiceObserver(status: Status<Failure, UseCase.None>) {
    // Hiding the dialog before the when block means each status starts with no dialog showing, so
    // only Loading leaves a dialog visible.
    ProgressWithBlocker.hideProgressDialog(this)
    when (status) {
        is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
        is Status.Failed -> handleErrors(status.failure)
        is Status.Done -> {
            // The finished event is posted before dismiss so the shared view model gets it while
            // the fragment is still attached.
            sharedViewModel.isProcessFinished.postValue(SingleEvent(true))
            dismiss()
        }
    }
}

private fun CarbonOffsetFragment.handleErrors(failure: Failure) {
    when (failure) {
        is GetBasketFailure.ServerFailure -> showMessageOrUnknownError(failure.message)
        is ChangeServicesFailure.ServerFailure -> showMessageOrUnknownError(failure.message)
        is ChangeServicesFailure.NetworkConnectionFailure,
        is GetBasketFailure.NetworkConnectionFailure -> {
            // Both connection failure types share this one key.
            showMessageOrUnknownError("CONNECTION_ERROR")
        }
        else -> showMessageOrUnknownError(failure.toString())
    }
}
